/*
 * Drives the font screen (Tab1Activity) and the colour screen (Tab3Activity) through Robolectric
 * and checks what each one leaves in Store_Pref. Each screen is opened with a "Button" extra
 * naming the caption it edits, and the tests then act on its public widgets. The stored strings
 * are read back through a new Store_Pref, which sees the same preferences file. Robolectric gives
 * each test a fresh application, so any key a test does not write comes back as its first-run
 * value.
 */
package com.RalriRo.Bengali_Text_On_Photos_And_Pictures;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Adapter;
import android.widget.TextView;

import com.Complete.colorpicker.ColorPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

	/**
	 * setup() runs the screen through create, start and resume, so it has already read the stored
	 * values when it is returned.
	 */
	static <T extends Activity> T start(Class<T> screen, String button) {
		return Robolectric.buildActivity(screen, new Intent().putExtra("Button", button)).setup().get();
	}

	static ColorPicker picker(Activity screen) {
		return screen.findViewById(R.id.colorPicker3);
	}

	/**
	 * isFinishing shows that finish() was called, and the shadow reports the code from the last
	 * setResult call.
	 */
	static void assertClosed(Activity screen, int result) {
		assertTrue(screen.isFinishing());
		assertEquals(result, shadowOf(screen).getResultCode());
	}

	@Test
	public void fontScreenOpensAtTheStoredFontAndSizesWithEachFontShown() {
		Store_Pref pref = new Store_Pref(RuntimeEnvironment.getApplication());
		pref.set_top_pos("3");
		pref.set_top_text_size("33");
		pref.set_top_border_size("7");
		pref.set_bottom_pos("21");
		pref.set_bottom_text_size("44");
		pref.set_bottom_border_size("11");
		Tab1Activity top = start(Tab1Activity.class, "Top"), bottom = start(Tab1Activity.class, "Bottom");
		// Each stored string must reach its widget as a number: "3" selects spinner row 3 and "33"
		// sets the text bar to 33, and the bottom screen reads only the bottom keys.
		assertEquals(asList(3, 33, 7, 21, 44, 11), asList(top.sp.getSelectedItemPosition(),
				top.text_size.getProgress(), top.border_size.getProgress(), bottom.sp.getSelectedItemPosition(),
				bottom.text_size.getProgress(), bottom.border_size.getProgress()));
		Adapter fonts = top.sp.getAdapter();
		assertEquals(26, fonts.getCount());
		for (int i = 0; i < fonts.getCount(); i++) {
			TextView row = (TextView) fonts.getView(i, null, top.sp);
			assertEquals(top.spinnerArray[i], row.getText().toString());
			// A row drawn in the default typeface would match a plain TextView, so this requires
			// every row to carry its own font.
			assertNotEquals(new TextView(top).getTypeface(), row.getTypeface());
		}
	}

	@Test
	public void sizeBarsSaveAtOnceAndCancelKeepsThemButSavesNoFont() {
		Tab1Activity top = start(Tab1Activity.class, "Top"), bottom = start(Tab1Activity.class, "Bottom");
		top.text_size.setProgress(30);
		top.border_size.setProgress(9);
		top.sp.setSelection(5);
		top.cancel.performClick();
		bottom.text_size.setProgress(40);
		bottom.border_size.setProgress(12);
		Store_Pref pref = new Store_Pref(top);
		// Sizes are written as each bar moves, so they survive cancel. Selecting row 5 before
		// cancel still leaves top_pos and top_style at their first-run values "0" and "solaiman
		// Lipi".
		assertEquals(asList("30", "9", "40", "12", "0", "solaiman Lipi"), asList(pref.get_top_text_size(),
				pref.get_top_border_size(), pref.get_bottom_text_size(), pref.get_bottom_border_size(),
				pref.get_top_pos(), pref.get_top_style()));
		assertClosed(top, Activity.RESULT_CANCELED);
	}

	@Test
	public void okSavesTheChosenFontPositionAndLabel() {
		Tab1Activity top = start(Tab1Activity.class, "Top"), bottom = start(Tab1Activity.class, "Bottom");
		top.sp.setSelection(5);
		top.ok.performClick();
		bottom.sp.setSelection(24);
		bottom.ok.performClick();
		Store_Pref pref = new Store_Pref(top);
		// ok stores both the row index and that row's label from spinnerArray: row 5 is "PANDIT"
		// and row 24 is "Quiska_English4".
		assertEquals(asList("5", "PANDIT", "24", "Quiska_English4"), asList(pref.get_top_pos(),
				pref.get_top_style(), pref.get_bottom_pos(), pref.get_bottom_style()));
		assertClosed(top, Activity.RESULT_OK);
		assertClosed(bottom, Activity.RESULT_OK);
	}

	@Test
	public void anyExtraButExactlyBottomEditsTheTopCaption() {
		// Only the exact string "Bottom" selects the bottom caption, so lower-case "bottom" edits
		// the top one. The 17 and the blue therefore land on the top keys, while the bottom keys
		// keep "20" and "#000000".
		Tab1Activity font = start(Tab1Activity.class, "bottom");
		font.text_size.setProgress(17);
		Tab3Activity colour = start(Tab3Activity.class, "bottom");
		picker(colour).setColor(Color.BLUE);
		colour.ok.performClick();
		Store_Pref pref = new Store_Pref(font);
		assertEquals(asList("17", "20", "#0000FF", "#000000"), asList(pref.get_top_text_size(),
				pref.get_bottom_text_size(), pref.get_top_text_border_color(), pref.get_bottom_text_border_color()));
	}

	@Test
	public void colourScreenOpensAtTheStoredColour() {
		Store_Pref pref = new Store_Pref(RuntimeEnvironment.getApplication());
		pref.set_top_text_border_color("#123456");
		pref.set_bottom_text_border_color("#ABCDEF");
		assertEquals(Color.parseColor("#123456"), picker(start(Tab3Activity.class, "Top")).getColor());
		assertEquals(Color.parseColor("#ABCDEF"), picker(start(Tab3Activity.class, "Bottom")).getColor());
	}

	@Test
	public void touchingThePickerSavesThePickedColour() {
		for (String caption : new String[] {"Top", "Bottom"}) {
			ColorPicker picker = picker(start(Tab3Activity.class, caption));
			long now = SystemClock.uptimeMillis();
			// A touch at (0, 0) maps to hue 0, saturation 1 and value 1, which is "#FF0000"
			// whatever the picker's size. Each screen must save it from the touch alone, with no
			// press of ok.
			picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
			picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
		}
		Store_Pref pref = new Store_Pref(RuntimeEnvironment.getApplication());
		assertEquals(asList("#FF0000", "#FF0000"),
				asList(pref.get_top_text_border_color(), pref.get_bottom_text_border_color()));
	}

	@Test
	public void colourOkSavesWithoutAlphaAndShowsTheChannelsWhileCancelSavesNothing() {
		Tab3Activity top = start(Tab3Activity.class, "Top"), bottom = start(Tab3Activity.class, "Bottom");
		picker(top).setColor(0x80336699);
		top.ok.performClick();
		// 0x80336699 splits into alpha 0x80, red 0x33 = 51, green 0x66 = 102 and blue 0x99 = 153.
		// The toast lists the channels in R, B, G order, and the stored string drops the alpha as
		// "#336699".
		assertEquals("R: 51 B: 153 G: 102", ShadowToast.getTextOfLatestToast());
		picker(bottom).setColor(0xFF112233);
		bottom.ok.performClick();
		Tab3Activity cancelled = start(Tab3Activity.class, "Top");
		picker(cancelled).setColor(Color.RED);
		// Cancel after picking red must leave the top colour at "#336699", the value the first top
		// screen saved.
		cancelled.cancel.performClick();
		Store_Pref pref = new Store_Pref(top);
		assertEquals(asList("#336699", "#112233"),
				asList(pref.get_top_text_border_color(), pref.get_bottom_text_border_color()));
		assertClosed(top, Activity.RESULT_OK);
		assertClosed(bottom, Activity.RESULT_OK);
		assertClosed(cancelled, Activity.RESULT_CANCELED);
	}
}
