/*
 * Estimates dynamic compression, meaning compression counted only from the point where the intake
 * closes, and a minimum fuel octane for it. taptoCalculate3 reads bore, stroke, intake closing
 * angle, rod length and chamber volume. It solves the crank–rod triangle for how far the piston
 * has risen from bottom dead centre at that angle, shortens the stroke by that amount, and derives
 * static and dynamic ratios. Five rounded results are written to output fields, then a threshold
 * ladder maps the dynamic ratio to an octane figure or a word.
 */
package weltanex.com;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Dynamiccompression extends Activity {

    /**
     * The first five fields are inputs; volume3 through txtMinron only receive results.
     */
    private EditText txtDiameter3, txtStroke3, txtIntakepoint, txtConrodlength, txtVcc, volume3, effectivestroke, voldynamic, crstatic, crdynamic, txtMinron;
    private Button btnCalculate3;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dynamiccompression);
        AdView mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
//        textfield
        txtDiameter3 = (EditText)findViewById(R.id.txtDiameter3);
        txtStroke3 = (EditText)findViewById(R.id.txtStroke3);
        txtIntakepoint = (EditText)findViewById(R.id.txtIntakepoint);
        txtConrodlength = (EditText)findViewById(R.id.txtConrodlength);
        txtVcc = (EditText)findViewById(R.id.txtVcc);
//        result
        volume3 = (EditText)findViewById(R.id.volume3);
        effectivestroke = (EditText)findViewById(R.id.effectivestroke);
        voldynamic = (EditText)findViewById(R.id.voldynamic);
        crstatic = (EditText)findViewById(R.id.crstatic);
        crdynamic = (EditText)findViewById(R.id.crdynamic);
        txtMinron =(EditText)findViewById(R.id.txtMinron);

        btnCalculate3 = (Button)findViewById(R.id.btnCalculate3);
	}

    public void taptoCalculate3(View view){
        try{
            // Empty or non-numeric text in any of the five inputs throws here, and the catch
            // leaves every result field as it was.
            double diameter3 = Float.parseFloat(txtDiameter3.getText().toString());
            double stroke3 = Float.parseFloat(txtStroke3.getText().toString());
            double intakepoint = Float.parseFloat(txtIntakepoint.getText().toString());
            double conrodlength = Float.parseFloat(txtConrodlength.getText().toString());
            double vcc = Float.parseFloat(txtVcc.getText().toString());

//            piston position at intake closing, from the crank triangle (law of sines, then law of cosines)
            double DA = conrodlength - stroke3 / 2;
            // An intake point of 40 gives 140, the crank angle placed in the triangle.
            double crankangle = 180 - intakepoint;
            double sincrankangle = Math.sin(Math.toRadians(crankangle));
            // asin needs sinrodangle ≤ 1, which holds while the rod is longer than half the stroke.
            // Otherwise NaN flows into every result and no RON branch matches.
            double sinrodangle = ((stroke3 / 2) * sincrankangle) / conrodlength;
            double rodangleradians = Math.asin(sinrodangle);
            double rodangle = Math.toDegrees(rodangleradians);
            // The third angle of the triangle, between rod and crank throw, which law of cosines
            // needs to get EA.
            double crankpinangle = 180 - (crankangle + rodangle);
            // Stroke 50, rod 100, intake 40: rod angle 9.25°, crankpin angle 30.75°, EA =
            // sqrt(10625 − 5000*0.8594) ≈ 79.55.
            double EA = Math.sqrt((conrodlength*conrodlength) + (stroke3/2) * (stroke3/2) - (2 * conrodlength * (stroke3/2) * Math.cos(Math.toRadians(crankpinangle))));
            // The piston's rise above bottom dead centre at intake closing: 79.55 − 75 = 4.55 in
            // the example.
            double ED = EA - DA;

            double volcyl = (((3.14*((diameter3/2) * (diameter3/2)) * stroke3) / 1000) );
            // 50 − 4.55 = 45.45, the part of the stroke that actually compresses.
            double effstroke = stroke3 - ED;
            // 3.14*d*d/4000 equals 3.14*(d/2)²/1000, so this is the volcyl formula over the
            // effective stroke: bore 50 gives ≈ 89.2.
            double vdyn = (3.14 * diameter3 * diameter3 * effstroke) / 4000;
            // Both ratios divide by vcc. With vcc 10, crstat = 108.125/10 ≈ 10.81 and crdyn ≈
            // 9.92; vcc 0 makes them Infinity, which lands in the "RF" branch.
            double crstat = (volcyl + vcc) / (vcc);
            double crdyn = (vdyn + vcc) / (vcc);

            int dibelakangdesimal = 2;
            double temp = Math.pow(10, dibelakangdesimal);
            double volcyldibulatkan = Math.round(volcyl*temp)/temp;
            double effstrokedibulatkan = Math.round(effstroke*temp)/temp;
            double vdyndibulatkan = Math.round(vdyn*temp)/temp;
            double crstatdibulatkan = Math.round(crstat*temp)/temp;
            double crdyndibulatkan = Math.round(crdyn*temp)/temp;

            volume3.setText(String.valueOf(volcyldibulatkan));
            effectivestroke.setText(String.valueOf(effstrokedibulatkan));
            voldynamic.setText(String.valueOf(vdyndibulatkan));
            crstatic.setText(String.valueOf(crstatdibulatkan));
            crdynamic.setText(String.valueOf(crdyndibulatkan));

//            RON
            if(crdyn<7){
                txtMinron.setText("low");
            }else if(crdyn<8.7 ){
                int minron = 88;
                txtMinron.setText(String.valueOf(minron));
            }else if(crdyn<9.3){
                int minron = 90;
                txtMinron.setText(String.valueOf(minron));
            }else if(crdyn<9.6){
                int minron = 92;
                txtMinron.setText(String.valueOf(minron));
            }else if(crdyn<10.1){
                int minron = 95;
                txtMinron.setText(String.valueOf(minron));
            }else if(crdyn<10.5){
                int minron = 98;
                txtMinron.setText(String.valueOf(minron));
            }else if(crdyn<11){
                int minron = 100;
                txtMinron.setText(String.valueOf(minron));
            }else if(crdyn<12){
                int minron = 103;
                txtMinron.setText(String.valueOf(minron));
            }else if(crdyn<13){
                int minron = 105;
                txtMinron.setText(String.valueOf(minron));
            }else if(crdyn<14){
                int minron = 108;
                txtMinron.setText(String.valueOf(minron));
            }else if(crdyn>=14){
                txtMinron.setText("RF");
            }

        }catch (Exception e){
            // Only logged; results already written before a failure stay on screen.
            e.printStackTrace();
        }
    }
}
