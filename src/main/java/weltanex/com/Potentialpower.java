/*
 * Estimates engine power at the crank and at the wheel from bore, stroke, cylinder count, rpm,
 * compression ratio, air density, air–fuel ratio and three percentage factors. onCreate prefills
 * four fields from the Bundle that Cylinderandporting sends. taptoCalculate turns one cylinder's
 * swept volume into hourly air and fuel mass, converts the fuel's heat into kW, and scales it by
 * an Otto-style thermal efficiency and by an efficiency-loss percentage. It then multiplies by
 * cylinder count, subtracts drivetrain loss, and writes kW, PS and hp results rounded to two
 * decimals.
 */
package weltanex.com;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class Potentialpower extends Activity {
/**
 * Ten fields are inputs; the six txtPoweron fields only receive results.
 */
private EditText txtJumlahsilinder2, txtDiameter2, txtStroke2, txtPeakpower, txtStaticcr, txtAirdensity, txtAfr, txtVe, txtEgnefi, txtLosspwr, txtPoweroncrankkw, txtPoweroncrankps, txtPoweroncrankhp, txtPoweronwheelkw, txtPoweronwheelps, txtPoweronwheelhp;
private Button btnCalculate;
    /**
     * Raw strings from the launching intent, copied into the form once in onCreate.
     */
    String get_jumlahsilinder;
    String get_diameter;
    String get_stroke;
    String get_rpm;
/** Called when the activity is first created. */
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.potentialpower);
    txtJumlahsilinder2 = (EditText)findViewById(R.id.txtjumlahsilinder2);
    txtDiameter2 = (EditText)findViewById(R.id.txtDiamter2);
    txtStroke2 = (EditText)findViewById(R.id.txtStroke2);
    txtPeakpower = (EditText)findViewById(R.id.txtPeakpower);
    txtStaticcr = (EditText)findViewById(R.id.txtStaticcr);
    txtAirdensity = (EditText)findViewById(R.id.txtAirdensity);
    txtAfr = (EditText)findViewById(R.id.txtAfr);
    txtVe = (EditText)findViewById(R.id.txtVe);
    txtEgnefi = (EditText)findViewById(R.id.txtEgnefi);
    txtLosspwr = (EditText)findViewById(R.id.txtLosspwr);
    txtPoweroncrankkw = (EditText)findViewById(R.id.txtPoweroncrankkw);
    txtPoweroncrankps = (EditText)findViewById(R.id.txtPoweroncrankps);
    txtPoweroncrankhp = (EditText)findViewById(R.id.txtPoweroncrankhp);
    txtPoweronwheelkw = (EditText)findViewById(R.id.txtPoweronwheelkw);
    txtPoweronwheelps = (EditText)findViewById(R.id.txtPoweronwheelps);
    txtPoweronwheelhp = (EditText)findViewById(R.id.txtPoweronwheelhp);

    // onCreate has no try block. getExtras returns null for an intent without extras, so opening
    // this screen without them fails on the next line.
    Bundle b = getIntent().getExtras();
    get_jumlahsilinder = b.getString("parse_jumlahsilinder");
    get_diameter = b.getString("parse_diameter");
    get_stroke = b.getString("parse_stroke");
    get_rpm = b.getString("parse_rpm");
    txtJumlahsilinder2.setText(get_jumlahsilinder);
    txtDiameter2.setText(get_diameter);
    txtStroke2.setText(get_stroke);
    // The rpm limit goes into txtPeakpower, which the calculation uses as the engine speed.
    txtPeakpower.setText(get_rpm);

    btnCalculate = (Button)findViewById(R.id.btnCalculate);
}
public void taptoCalculate(View view){
    try{
        // A decimal cylinder count such as "2.0" or any empty field throws, and the catch leaves
        // old results shown.
        int jumlahSilinder2 = Integer.parseInt(txtJumlahsilinder2.getText().toString());
        double diameter2 = Float.parseFloat(txtDiameter2.getText().toString());
        double stroke2 = Float.parseFloat(txtStroke2.getText().toString());
        double peakpower = Float.parseFloat(txtPeakpower.getText().toString());
        double staticcr = Float.parseFloat(txtStaticcr.getText().toString());
        double airdensity = Float.parseFloat(txtAirdensity.getText().toString());
        double afr = Float.parseFloat(txtAfr.getText().toString());
        double ve = Float.parseFloat(txtVe.getText().toString());
        double egnefi = Float.parseFloat(txtEgnefi.getText().toString());
        double losspwr = Float.parseFloat(txtLosspwr.getText().toString());
        // Fuel heat per kilogram; dividing kg/h by 3600 below gives kW. k is the exponent base for
        // the efficiency term.
        double heatvalue = 45000;
        double k = 1.35;
        int dibelakangDesimal = 2;

//            rv = ( D^2 * 3.14 * stroke ) / 4
//            dibagi satuan mm3
//            karena engine 4tak volume = displ / 2
//            sehingga mass air = rv * rpm * 60 * density / 2
//            mass air = mass air / 1000 karena satuan gr
//            karena efficiency volumetric = volume air real / volume air teoritis * 100
//            maka mass air = mass air / 100

        double airvolumepercycle = (3.14 * (diameter2*diameter2) * stroke2 )/4/1000000;
        // Bore 50 and stroke 50 give 0.098125; at 9000 rpm and density 1.2 this is
        // 0.098125*9000*60*1.2/2/1000 ≈ 31.79.
        double airmassatpeakpower = (airvolumepercycle*peakpower*60*airdensity)/2/1000;
        double realairmass = (airmassatpeakpower*ve)/100;
        // With VE 90 and AFR 13: 28.61/13 ≈ 2.20. An AFR of 0 makes every power result Infinity.
        double fuelmass = realairmass/afr;
        double totalheatvalue = (fuelmass * heatvalue) / 3600; //kw
        // Compression 10 gives 10^0.35 ≈ 2.239 and efficiency ≈ 0.553. A ratio of 1 gives 0, and
        // below 1 the efficiency turns negative.
        double pangkat = Math.pow(staticcr,(k-1));
        double efficiencythermal = 1-1/pangkat;
        double powerestimate = totalheatvalue * efficiencythermal; //kw
        // Efficiency loss 70 keeps 30% of ≈15.22 kW per cylinder, about 4.57 kW for one cylinder.
        // Cylinder count enters only here, because the air volume is for a single cylinder.
        double poweroncrankkw = (1-(egnefi / 100)) * powerestimate*jumlahSilinder2;
        // Fixed factors convert kW to PS and to hp: 4.57 kW is about 6.21 PS and 6.12 hp.
        double poweroncrankps = poweroncrankkw * 1.359621617;
        double poweroncrankhp = poweroncrankkw * 1.34102;
        // A 10% drivetrain loss leaves 4.57*0.9 ≈ 4.11 kW at the wheel.
        double poweronwheelkw = poweroncrankkw * (1-(losspwr / 100));
        double poweronwheelps = poweronwheelkw * 1.359621617;
        double poweronwheelhp = poweronwheelkw * 1.34102;

        // temp is 100. An infinite result rounds to Long.MAX_VALUE and shows as a huge number
        // rather than failing.
        double temp = Math.pow(10, dibelakangDesimal);
        double poweroncrankkwdibulatkan = Math.round(poweroncrankkw*temp)/temp;

        double poweroncrankpsdibulatkan = Math.round(poweroncrankps*temp)/temp;

        double poweroncrankhpdibulatkan = Math.round(poweroncrankhp*temp)/temp;

        double poweronwheelkwdibulatkan = Math.round(poweronwheelkw*temp)/temp;

        double poweronwheelpsdibulatkan = Math.round(poweronwheelps*temp)/temp;

        double poweronwheelhpdibulatkan = Math.round(poweronwheelhp*temp)/temp;

        //hasil poweroncrankkw
        txtPoweroncrankkw.setText(String.valueOf(poweroncrankkwdibulatkan));
        //hasil poweroncrankps
        txtPoweroncrankps.setText(String.valueOf(poweroncrankpsdibulatkan));
        //hasil poweroncrankhp
        txtPoweroncrankhp.setText(String.valueOf(poweroncrankhpdibulatkan));
        //hasil ponerwheelkw
        txtPoweronwheelkw.setText(String.valueOf(poweronwheelkwdibulatkan));
        //hasil poweronwheelps
        txtPoweronwheelps.setText(String.valueOf(poweronwheelpsdibulatkan));
        //hasil poweronwheelhp
        txtPoweronwheelhp.setText(String.valueOf(poweronwheelhpdibulatkan));

    }catch (Exception e){
        // Only logged; nothing is written to the results once an exception is thrown.
        e.printStackTrace();
    }

}
}
