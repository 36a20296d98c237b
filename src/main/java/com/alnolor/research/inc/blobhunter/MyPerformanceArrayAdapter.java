/*
 * Turns each stored record into one white list row: the record is split on HighScores.ERALDAJA,
 * and fields 0, 1 and 2 are shown around a mission label made from field 3.
 */
package com.alnolor.research.inc.blobhunter;

import java.util.ArrayList;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Shows the score list's records, one row each: place, score, name, mission and date. Rows are
 * reused as they scroll out.
 */
public class MyPerformanceArrayAdapter extends ArrayAdapter<String>
{
	private final Activity context;

	public MyPerformanceArrayAdapter(Activity context, ArrayList<String> read)
	{
		super(context, android.R.layout.simple_list_item_1, read);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		TextView rida = (TextView) convertView;
		if (rida == null)
		{
			rida = (TextView) context.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
			// The colour is set only when a row is first inflated; reused rows keep it.
			rida.setTextColor(0xFFFFFFFF);
		}
		String[] osad = getItem(position).split(HighScores.ERALDAJA);
		// Each record needs at least four fields. A field 3 of "0" shows "Arcade", and "2" shows
		// "Rescue 2".
		String mission = osad[3].equals("0") ? "Arcade" : "Rescue " + osad[3];
		// The position is counted from 0, so the first row reads "1.".
		rida.setText((position + 1) + ". " + osad[0] + "  " + osad[1] + "  " + mission + "  " + osad[2]);
		return rida;
	}
}
