/*
 * Serves as a menu screen. It loads a banner ad and gives each of four buttons a listener that
 * starts one of four screens: Cylinderandporting, Dynamiccompression, Index or Proversion. All
 * four listeners follow the same pattern: build an explicit Intent from the clicked view's context
 * and start it with request code 0.
 */
package weltanex.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class main extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// The layout ids must resolve to Buttons, or the casts here fail before any listener is
		// set.
		final Button tombolsatu  = (Button) findViewById(R.id.button);
		final Button tomboldua  = (Button) findViewById(R.id.button2);
		final Button tomboltiga = (Button) findViewById(R.id.button3);
		final Button tombolempat = (Button) findViewById(R.id.button4);
        AdView mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

		// Each listener builds its Intent from the clicked view's context rather than from the
		// activity field.
		tombolsatu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View tombol) {
                final Intent myIntent = new Intent(tombol.getContext(), Cylinderandporting.class);
                // All four buttons use request code 0, so a returned result could not tell which
                // screen produced it.
                startActivityForResult(myIntent, 0);
            }
        });
		tomboldua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View tombol) {
                final Intent myIntent = new Intent(tombol.getContext(), Dynamiccompression.class);
                startActivityForResult(myIntent, 0);
            }
        });
		tomboltiga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View tombol) {
                final Intent myIntent = new Intent(tombol.getContext(), Index.class);
                startActivityForResult(myIntent, 0);
            }
        });
        tombolempat.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View tombol) {
                final Intent myIntent = new Intent(tombol.getContext(), Proversion.class);
                startActivityForResult(myIntent, 0);
            }
        });
	}
}
