/*
 * Lets the user pick the border colour of the top or bottom caption, loading the stored hex value
 * into the picker first. The colour is saved as "#RRGGBB" both on every touch of the picker and on
 * OK. OK also shows the RGB parts in a toast and returns RESULT_OK. Cancel only closes the screen,
 * so colours already saved by touches remain.
 */
package com.RalriRo.Bengali_Text_On_Photos_And_Pictures;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.Complete.colorpicker.ColorPicker;

public class Tab3Activity extends Activity {

	 private ColorPicker colorPicker;
	 Button ok,cancel;
	 String val;
	 Store_Pref pref;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab3);
		
		if(getIntent().getStringExtra("Button").matches("Bottom"))
			val="Bottom";
		else
			val="Top";
		colorPicker = findViewById(R.id.colorPicker3);
		pref = new Store_Pref(this);
		ok=findViewById(R.id.button2);
		cancel=findViewById(R.id.button1);
		
		// The stored string must be a format Color.parseColor accepts, such as "#336699".
		if(val.matches("Top"))
			colorPicker.setColor(Color.parseColor(pref.get_top_text_border_color()));
		else	
			colorPicker.setColor(Color.parseColor(pref.get_bottom_text_border_color()));
		 ok.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					 int color = colorPicker.getColor();
				        Log.i("color..",""+color);
				        int r = Color.red(color);
				        int b = Color.blue(color);
				        int g = Color.green(color);
				        // The toast lists the channels in R, B, G order.
				        String message = "R: " + r + " B: " + b +" G: " + g;
				        // Masking with 0xFFFFFF drops the alpha byte, e.g. 0xFF336699 becomes
				        // "#336699".
				        String hexColor = String.format("#%06X", (0xFFFFFF & color));
				        Log.i("color..",""+hexColor);
				        if(val.matches("Top"))
				        	pref.set_top_text_border_color(hexColor);
				        else
				        	pref.set_bottom_text_border_color(hexColor);
				        Toast.makeText(Tab3Activity.this, message, Toast.LENGTH_SHORT).show();
						setResult(RESULT_OK);
		                finish();
				}
			});
			
			cancel.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Tab3Activity.this.finish();
				}
			});
			
			// Store the picked colour as soon as the picker is touched
			colorPicker.setOnTouchListener(new View.OnTouchListener(){  
			    @Override  
			    public boolean onTouch(View v, MotionEvent event) {  
			    	// A touch listener runs before the view's own touch handling, so this reads
			    	// the colour from before the current event; OK saves the final value.
			    	String hexColor = String.format("#%06X", (0xFFFFFF & colorPicker.getColor()));
			    	 if(val.matches("Top"))
					        	pref.set_top_text_border_color(hexColor);
					        else
					        	pref.set_bottom_text_border_color(hexColor);
			        // Returning false lets the picker go on handling the touch itself.
			        return false;  
			    }
		} );

	}

}
