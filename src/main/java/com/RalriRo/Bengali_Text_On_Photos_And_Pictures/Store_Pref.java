/*
 * Keeps each caption setting as a string under its own key in one private preferences file named
 * "Store_Pref", so every instance, whatever Context it was built from in the app, reads and writes
 * the same values. Each getter hands its first-run value to get, and each setter goes through set.
 */
package com.RalriRo.Bengali_Text_On_Photos_And_Pictures;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the font, text size, border size and border colour of the top and the bottom caption as
 * strings in the app's SharedPreferences. The first-run values are ones the screens can restore.
 */
public class Store_Pref {

	SharedPreferences pref;

	public Store_Pref(Context context) {
		pref = context.getSharedPreferences("Store_Pref", Context.MODE_PRIVATE);
	}

	/**
	 * Returns first only while the key has never been written; once set has stored a string for
	 * the key, that string is returned instead.
	 */
	String get(String key, String first) {
		return pref.getString(key, first);
	}

	void set(String key, String value) {
		// apply updates the in-memory values at once, so a get right afterwards already sees the
		// new string, while the file itself is written in the background and no failure is
		// reported back.
		pref.edit().putString(key, value).apply();
	}

	/**
	 * Top and bottom use separate keys, so saving a value for one caption never changes the other
	 * caption's stored value.
	 */
	public String get_top_pos() { return get("top_pos", "0"); }
	public void set_top_pos(String v) { set("top_pos", v); }
	public String get_bottom_pos() { return get("bottom_pos", "0"); }
	public void set_bottom_pos(String v) { set("bottom_pos", v); }

	public String get_top_style() { return get("top_style", "solaiman Lipi"); }
	public void set_top_style(String v) { set("top_style", v); }
	public String get_bottom_style() { return get("bottom_style", "solaiman Lipi"); }
	public void set_bottom_style(String v) { set("bottom_style", v); }

	public String get_top_text_size() { return get("top_text_size", "20"); }
	public void set_top_text_size(String v) { set("top_text_size", v); }
	public String get_bottom_text_size() { return get("bottom_text_size", "20"); }
	public void set_bottom_text_size(String v) { set("bottom_text_size", v); }

	public String get_top_border_size() { return get("top_border_size", "2"); }
	public void set_top_border_size(String v) { set("top_border_size", v); }
	public String get_bottom_border_size() { return get("bottom_border_size", "2"); }
	public void set_bottom_border_size(String v) { set("bottom_border_size", v); }

	public String get_top_text_border_color() { return get("top_text_border_color", "#000000"); }
	public void set_top_text_border_color(String v) { set("top_text_border_color", v); }
	public String get_bottom_text_border_color() { return get("bottom_text_border_color", "#000000"); }
	public void set_bottom_text_border_color(String v) { set("bottom_text_border_color", v); }
}
