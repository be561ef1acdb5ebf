/*
 * Lets the user pick the font, text size and border size for either the top or the bottom caption,
 * chosen by the "Button" intent extra. Stored values from Store_Pref are loaded into a spinner and
 * two seek bars. Each seek bar writes its progress back to the preferences as soon as it moves.
 * The font position and name are written only when OK is pressed, which also returns RESULT_OK.
 * The spinner's adapter draws every entry in its own typeface, loaded from the assets "fonts"
 * folder.
 */
package com.RalriRo.Bengali_Text_On_Photos_And_Pictures;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

public class Tab1Activity extends Activity {
	
	
	Button ok,cancel;
	int pos=0;
	Store_Pref pref;
    /**
     * Display names shown in the spinner; index i must match the file at index i in style, since
     * the adapter and the saved position rely on that pairing.
     */
    String [] spinnerArray = new String[] {
			                    "solaiman Lipi",
			                    "siyam Rupalir",
			                    "bangla Medium",
			                    "akaash Normal",
			                    "KhooaiMJ",
			                    "PANDIT",
			                    "SOMEEB",
			                    "BenSen",
			                    "Bengali.MohanondaMJ",
			                    "KongshoMJ-Bold",
			                    "Abirvab",
			                    "azad",
			                    "Eid_Mubarak",
			                    "ekush",
			                    "Godhuli",
			                    "Rajon_Shoily",
			                    "KumarkhaliMJ-Bold",
			                    "KHOOMMB_",
			                    "AmarBanglaBold",
			                    "ChitraMJ",
			                    "GhorautraMJ-Bold",
			                    "Geometric_English1",
			                    "NoContrast_English2",
			                    "fontastique_English3",
			                    "Quiska_English4",
			                    "Gatintas English4"			                    
			                    };
    
    /**
     * Font file names under assets/fonts, parallel to spinnerArray: a font added to one array
     * without the other shifts every later name onto the wrong file.
     */
    String [] style = new String[]{
            "solaimanLipiNormal.ttf",
            "siyamRupaliRegular.ttf",
            "banglaMedium.ttf",
            "akaashNormal.ttf",
            "KhooaiMJ-Bold.ttf",
            "PANDIT.ttf",
            "SOMEEB__.ttf",
            "BenSen.ttf",
            "MohanondaMJ-Bold.ttf",
            "KongshoMJ-Bold.ttf",
            "Abirvab.ttf",
            "azad.ttf",
            "Eid_Mubarak.ttf",
            "ekush.ttf",
            "Godhuli.ttf",
            "Rajon_Shoily.ttf",
            "KumarkhaliMJ-Bold.ttf",
            "KHOOMMB_.ttf",
            "AmarBanglaBold.ttf",
            "ChitraMJ-BoldItalic.ttf",
            "GhorautraMJ-Bold.ttf",
            "Geometric Sans Serif.otf",
            "NoContrast Serif.otf",
            "fontastique.ttf",
            "Quiska Personal Use Only.ttf",
            "C.A. Gatintas.ttf"
    };
	
	String val;
	SeekBar text_size,border_size;
	Spinner sp ;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab1);
		// matches() compares the whole string, so only the exact extra "Bottom" selects the bottom
		// caption and any other value falls back to "Top".
		if(getIntent().getStringExtra("Button").matches("Bottom"))
			val="Bottom";
		else
			val="Top";
		Log.i("val..",val);
		
		      text_size = findViewById(R.id.seekBar1);
		      border_size = findViewById(R.id.seekBar2);
		      pref = new Store_Pref(this);
		      sp=findViewById(R.id.spinner1);
				ok=findViewById(R.id.button2);
				cancel=findViewById(R.id.button1);
				
			   FontAdapter adapter = new FontAdapter(Tab1Activity.this,
			            R.layout.spinner_row, spinnerArray );
		      
		      sp.setAdapter(adapter); // Set the custom adapter to the spinner
		      
		      // The stored position is a numeric string; parseInt needs it to be a number, and it
		      // should index one of the 26 entries.
		      if(val.matches("Top"))
					sp.setSelection(Integer.parseInt(pref.get_top_pos()));
				else
					sp.setSelection(Integer.parseInt(pref.get_bottom_pos()));
		      
		      
		      
		   
		      // Text size range is 0..50, and the saved value is restored before the listener is
		      // attached.
		      text_size.setMax(50);
		      
		      if(val.matches("Top"))
		    	  text_size.setProgress(Integer.parseInt(pref.get_top_text_size()));
				else
					text_size.setProgress(Integer.parseInt(pref.get_bottom_text_size()));
		    	  
		      
				
		     
		      
		      
				// The listener is registered after the restoring setProgress call, so opening the
				// screen does not write the old value back; every later move is saved at once, and
				// Cancel does not undo it.
				text_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				    
				    @Override
						public void onStopTrackingTouch(SeekBar arg0) {
						}

						@Override
						public void onStartTrackingTouch(SeekBar arg0) {
						}
				    	
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,
						boolean fromUser) {
					// Progress is stored as a string, e.g. a slider at 24 saves "24" under the top
					// or bottom key.
					if(val.matches("Top"))
					{
						pref.set_top_text_size(""+progress);
					}
					
					else
					{
						pref.set_bottom_text_size(""+progress);
					}
					
					
				}

				    
				});
				
		      
		      // Border size range is 0..15, restored and saved the same way as the text size.
		      border_size.setMax(15);
		      
		      if(val.matches("Top"))
		    	  border_size.setProgress(Integer.parseInt(pref.get_top_border_size()));
				else
					border_size.setProgress(Integer.parseInt(pref.get_bottom_border_size()));
		      
		      border_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				    
				    @Override
						public void onStopTrackingTouch(SeekBar arg0) {
						}

						@Override
						public void onStartTrackingTouch(SeekBar arg0) {
						}
				    	
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,
						boolean fromUser) {
					if(val.matches("Top"))
					{
						pref.set_top_border_size(""+progress);
					}
					
					else
					{
						pref.set_bottom_border_size(""+progress);
					}
				}

				    
				});
		      ok.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Log.i("TAAAG","3rd activity style.."+sp.getSelectedItem().toString());
						// Both the index and the display name are saved, e.g. choosing the 22nd
						// entry stores "21" and "Geometric_English1", not the .otf file name.
						if(val.matches("Top"))
						{
							 pref.set_top_pos(""+sp.getSelectedItemPosition());
							 pref.set_top_style(sp.getSelectedItem().toString());
						}
						
						else
						{
							pref.set_bottom_pos(""+sp.getSelectedItemPosition());
							pref.set_bottom_style(sp.getSelectedItem().toString());
						}
							Log.i("Pref bottom..",pref.get_bottom_style());
							Log.i("Pref bottom..",pref.get_top_style());
							// Cancel finishes without setResult, so the caller gets the default
							// canceled result and can tell the two apart.
							setResult(RESULT_OK);
			                finish();
					}
				});
				
				cancel.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Tab1Activity.this.finish();
					}
				});
	}
	
	
    /**
     * Routes both the closed spinner view and the drop-down rows through getCustomView, so the
     * selection and the list look the same.
     */
    public class FontAdapter extends ArrayAdapter<String> {

        public FontAdapter(Context context,int textViewResourceId,   String[] objects) {
            super(context, textViewResourceId, objects);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
             return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        // Each row shows the font name rendered in its own typeface
        public View getCustomView(int position, View convertView, ViewGroup parent) {
             // A new row is inflated and the typeface is re-created from assets on every call,
             // with convertView unused.
             LayoutInflater inflater = getLayoutInflater();
             View row = inflater.inflate(R.layout.spinner_row, parent, false);
             TextView main_text = row.findViewById(R.id.textView1);
             main_text.setText(spinnerArray[position]);
             // The file at the same index as the displayed name supplies the typeface, so each
             // name previews its own font.
             Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/"+style[position]);

             main_text.setTypeface(tf);

            return row;
        }
    }
}
