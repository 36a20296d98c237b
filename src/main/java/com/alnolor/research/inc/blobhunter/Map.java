package com.alnolor.research.inc.blobhunter;

/** The renderer keeps one (kaart), but uses none of it. */
public class Map {
}
