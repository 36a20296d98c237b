package shooter.predator.action.sniper.tablets.graphic;

/** Only a field type in the renderer; nothing builds or uses it (the panes are a TSAknad). */
public class BHAknad {
}
