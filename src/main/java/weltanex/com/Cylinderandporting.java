/*
 * Works out a single-cylinder-geometry engine's displacement, mean piston speed and three intake
 * port diameters from cylinder count, bore, stroke and rpm limit. hitungVolume parses the four
 * input fields, computes each value, rounds it to two decimals and writes it into the matching
 * result field. After each run it also wires the Next button, which sends the raw text of the four
 * inputs to Potentialpower. Next therefore does nothing until a calculation has been attempted at
 * least once.
 */
package weltanex.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Cylinderandporting extends Activity {

    /**
     * The first, second, third and fifth fields are read as inputs; the other five only receive
     * rounded results.
     */
    private EditText txtJumlahsilinder, txtDiameter, txtStroke, txtVolume, txtRpmlimiter, txtPistonspeed, txtIdealportin, txtMinportin, txtMaxportin;
    private Button btnHitung, tombolNext;
    /**
     * These four strings are filled only when Next is clicked, from whatever text the input fields
     * hold then, not from the computed results.
     */
    String var_jumlahsilinder;
    String var_diameter;
    String var_stroke;
    String var_rpm;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cylinderandporting);
        // Loads a banner ad into the layout's adView before the form fields are looked up.
        AdView mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        txtDiameter = (EditText)findViewById(R.id.txtDiameter);
        txtJumlahsilinder = (EditText)findViewById(R.id.txtJumlahsilinder);
        txtStroke = (EditText)findViewById(R.id.txtStroke);
        txtVolume =(EditText)findViewById(R.id.txtVolume);
        txtRpmlimiter = (EditText)findViewById(R.id.txtRpmlimiter);
        txtPistonspeed = (EditText)findViewById(R.id.txtPistonspeed);
        txtIdealportin = (EditText)findViewById(R.id.txtIdealportin);
        txtMinportin = (EditText)findViewById(R.id.txtMinportin);
        txtMaxportin = (EditText)findViewById(R.id.txtMaxportin);
        btnHitung = (Button)findViewById(R.id.btnHitung);
        tombolNext = (Button)findViewById(R.id.nextBtn);
    	}
    /**
     * Takes a View so it can act as a click handler; the view passed in is never read.
     */
    public void hitungVolume(View view){
        try{
            // parseInt rejects decimals such as "2.5" and empty text. The Float parses widen to
            // double, so values carry float precision. Any parse failure jumps to the catch and
            // leaves earlier results on screen.
            int jumlahSilinder = Integer.parseInt(txtJumlahsilinder.getText().toString());
            double diameter = Float.parseFloat(txtDiameter.getText().toString());
            double stroke = Float.parseFloat(txtStroke.getText().toString());
            double rpmlimiter = Float.parseFloat(txtRpmlimiter.getText().toString());
            int dibelakangDesimal = 2;
            int idealgasspeed = 100;
            int mingasspeed = 80;
            int maxgasspeed = 110;
            // Bore 50 and stroke 50 with one cylinder gives 3.14*625*50/1000 = 98.125, so
            // millimetre inputs give cc.
            double volume = ((3.14*((diameter/2) * (diameter/2)) * stroke) / 1000) * jumlahSilinder;
            // Mean piston speed in m/s for a stroke in mm: stroke 50 at 9000 rpm gives 0.1*9000/60
            // = 15.
            double pistonspeed = (2*stroke/1000) * rpmlimiter/60 ;
            // stroke*rpm/30000 equals the piston speed above, so each port is
            // bore*sqrt(pistonspeed/gasspeed). Bore 50 at 15 m/s gives 50/sqrt(6.667) = 19.36. An
            // rpm of 0 makes the quotient Infinity and the port 0.
            double idealportin = diameter / Math.sqrt(idealgasspeed / (stroke*rpmlimiter/30000));
            double minportin = diameter / Math.sqrt(mingasspeed / (stroke*rpmlimiter/30000));
            double maxportin = diameter / Math.sqrt(maxgasspeed / (stroke*rpmlimiter/30000));

            // temp is 100: Math.round(98.125*100) = 9813, so 98.13 is shown. NaN rounds to 0.
            double temp = Math.pow(10, dibelakangDesimal);
            double volumedibulatkan = Math.round(volume*temp)/temp;

            double pistonspeeddibulatkan = Math.round(pistonspeed*temp)/temp;

            double idealportindibulatkan = Math.round(idealportin*temp)/temp;

            double minportindibulatkan = Math.round(minportin*temp)/temp;

            double maxportindibulatkan = Math.round(maxportin*temp)/temp;

            //hasil volume
            txtVolume.setText(String.valueOf(volumedibulatkan));

            //hasil pistonspeed
            txtPistonspeed.setText(String.valueOf(pistonspeeddibulatkan));

            //hasil Idealportin
            txtIdealportin.setText(String.valueOf(idealportindibulatkan));

            //Hasil Minportin
            txtMinportin.setText(String.valueOf(minportindibulatkan));

            //hasil maxportin
            txtMaxportin.setText(String.valueOf(maxportindibulatkan));

        }catch (Exception e){
            // Failures are only logged, and execution still falls through to wiring the Next
            // button.
            e.printStackTrace();
        }

        // The listener is set inside the calculation, so each run replaces it, including runs
        // whose parsing failed.
        tombolNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View next1){

                var_jumlahsilinder = txtJumlahsilinder.getText().toString();
                var_diameter = txtDiameter.getText().toString();
                var_stroke = txtStroke.getText().toString();
                var_rpm = txtRpmlimiter.getText().toString();
                // Potentialpower reads these exact four keys, so renaming one here without
                // changing it there drops that value.
                Intent i = new Intent(Cylinderandporting.this, Potentialpower.class);
                Bundle b = new Bundle();
                b.putString("parse_jumlahsilinder", var_jumlahsilinder);
                b.putString("parse_diameter", var_diameter);
                b.putString("parse_stroke", var_stroke);
                b.putString("parse_rpm", var_rpm);
                i.putExtras(b);
                startActivity(i);
            }
        });
    }
}
