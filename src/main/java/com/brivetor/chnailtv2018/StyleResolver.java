/*
 * Resolves a style name to its id at run time. An unknown name gives 0, which
 * ActionBarHelper.configure treats as "no style".
 */
package com.brivetor.chnailtv2018;

import android.content.Context;

/**
 * Finds the app's style resources by name.
 */
public class StyleResolver {
	/**
	 * Returns the id of the app's style of that name, 0 when there is none.
	 */
	public int resolve(Context context, String name) {
		return context.getResources().getIdentifier(name, "style", context.getPackageName());
	}
}
