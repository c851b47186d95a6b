/*
 * Tests that start the app from its launcher intent, follow button clicks to each screen, type
 * into input fields, press the calculate buttons and compare the shown results as strings. `open`
 * builds whichever activity an intent names. `launch`, `click`, `type` and `text` wrap it so that
 * each test reads as a path through the screens. Every test builds its own fresh activities, so no
 * state carries from one test to the next.
 */
package weltanex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Drives the app as it joins itself: from the launcher, through the buttons, to each screen. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The activity class is taken from the intent's explicit component, so an implicit intent
     * would throw on `getComponent()`. `setup()` runs create, start and resume, so views and click
     * listeners exist before any test touches them.
     */
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Going through the package manager's launcher intent checks that the manifest really marks
     * the menu as the launcher. If no launcher activity existed, the intent would be null and
     * `open` would throw.
     */
    private static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Clicks a button and returns the intent that the click started. */
    private static Intent click(Activity activity, int button) {
        // Each call pops one recorded intent from the shadow. Four clicks on the same menu
        // therefore each return their own intent, or null if a click started nothing.
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The cast assumes the id belongs to an `EditText`. Any other view type fails with a
     * `ClassCastException`.
     */
    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    private static String text(Activity activity, int field) {
        return ((TextView) activity.findViewById(field)).getText().toString();
    }

    /**
     * Shared setup for the cylinder screen with inputs of one cylinder, 50 mm bore, 50 mm stroke
     * and 9000 rpm. It also serves as the source screen for the Next button tests.
     */
    private static Activity calculatedCylinder() throws Exception {
        Activity cylinder = open(click(launch(), R.id.button));
        type(cylinder, R.id.txtJumlahsilinder, "1");
        type(cylinder, R.id.txtDiameter, "50");
        type(cylinder, R.id.txtStroke, "50");
        type(cylinder, R.id.txtRpmlimiter, "9000");
        cylinder.findViewById(R.id.btnHitung).performClick();
        return cylinder;
    }

    /**
     * Inputs are passed as strings so that a caller can leave a field empty or use edge values.
     */
    private static Activity dynamic(String bore, String stroke, String intake, String rod, String vcc) throws Exception {
        Activity dynamic = open(click(launch(), R.id.button2));
        type(dynamic, R.id.txtDiameter3, bore);
        type(dynamic, R.id.txtStroke3, stroke);
        type(dynamic, R.id.txtIntakepoint, intake);
        type(dynamic, R.id.txtConrodlength, rod);
        type(dynamic, R.id.txtVcc, vcc);
        dynamic.findViewById(R.id.btnCalculate3).performClick();
        return dynamic;
    }

    @Test
    public void menuOpensTheFourScreens() throws Exception {
        Activity menu = launch();
        assertTrue(menu instanceof main);
        assertTrue(menu.findViewById(R.id.adView) instanceof AdView);
        assertEquals(Cylinderandporting.class.getName(), click(menu, R.id.button).getComponent().getClassName());
        assertEquals(Dynamiccompression.class.getName(), click(menu, R.id.button2).getComponent().getClassName());
        assertEquals(Index.class.getName(), click(menu, R.id.button3).getComponent().getClassName());
        assertEquals(Proversion.class.getName(), click(menu, R.id.button4).getComponent().getClassName());
    }

    @Test
    public void cylinderAndPortingCalculates() throws Exception {
        Activity cylinder = calculatedCylinder();
        assertTrue(cylinder.findViewById(R.id.adView) instanceof AdView);
        assertEquals("98.13", text(cylinder, R.id.txtVolume));
        // "15.0" matches 2 × 0.05 m × 9000 / 60 = 15 m/s.
        assertEquals("15.0", text(cylinder, R.id.txtPistonspeed));
        assertEquals("19.36", text(cylinder, R.id.txtIdealportin));
        assertEquals("21.65", text(cylinder, R.id.txtMinportin));
        assertEquals("18.46", text(cylinder, R.id.txtMaxportin));
    }

    @Test
    public void nextOpensPotentialPowerWithTheInputs() throws Exception {
        // The Next intent must carry the four typed inputs. The rpm limiter value appears in the
        // peak power field.
        Activity power = open(click(calculatedCylinder(), R.id.nextBtn));
        assertTrue(power instanceof Potentialpower);
        assertEquals("1", text(power, R.id.txtjumlahsilinder2));
        assertEquals("50", text(power, R.id.txtDiamter2));
        assertEquals("50", text(power, R.id.txtStroke2));
        assertEquals("9000", text(power, R.id.txtPeakpower));
    }

    @Test
    public void potentialPowerCalculates() throws Exception {
        Activity power = open(click(calculatedCylinder(), R.id.nextBtn));
        type(power, R.id.txtStaticcr, "10");
        type(power, R.id.txtAirdensity, "1.2");
        type(power, R.id.txtAfr, "13");
        type(power, R.id.txtVe, "90");
        type(power, R.id.txtEgnefi, "10");
        type(power, R.id.txtLosspwr, "15");
        power.findViewById(R.id.btnCalculate).performClick();
        // 13.70 kW is 18.63 PS (x 1.359621617) and 18.37 hp (x 1.34102).
        assertEquals("13.7", text(power, R.id.txtPoweroncrankkw));
        assertEquals("18.63", text(power, R.id.txtPoweroncrankps));
        assertEquals("18.37", text(power, R.id.txtPoweroncrankhp));
        // The wheel figure is the crank figure less the 15% loss: 13.70 × 0.85 = 11.645, shown as
        // 11.65.
        assertEquals("11.65", text(power, R.id.txtPoweronwheelkw));
        assertEquals("15.83", text(power, R.id.txtPoweronwheelps));
        assertEquals("15.62", text(power, R.id.txtPoweronwheelhp));
    }

    @Test
    public void dynamicCompressionCalculates() throws Exception {
        Activity dynamic = dynamic("50", "50", "60", "100", "10");
        assertTrue(dynamic.findViewById(R.id.adView) instanceof AdView);
        assertEquals("98.13", text(dynamic, R.id.volume3));
        assertEquals("39.87", text(dynamic, R.id.effectivestroke));
        assertEquals("78.25", text(dynamic, R.id.voldynamic));
        assertEquals("10.81", text(dynamic, R.id.crstatic));
        assertEquals("8.82", text(dynamic, R.id.crdynamic));
        assertEquals("90", text(dynamic, R.id.txtMinron));
    }

    @Test
    public void indexAndProVersionShowTheirTitles() throws Exception {
        // Each screen is reached from its own fresh launch, so the two clicks do not share one
        // menu's started-intent queue.
        Activity index = open(click(launch(), R.id.button3));
        Activity pro = open(click(launch(), R.id.button4));
        assertEquals("Index", title(index));
        assertEquals("Pro version", title(pro));
    }

    /**
     * This reads the first child of the content frame. It assumes the layout's root view is a
     * `TextView`, and fails with a cast error otherwise.
     */
    private static String title(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void emptyFieldLeavesTheResultsAsTheyWere() throws Exception {
        // After one good calculation, the stroke field is blanked and the diameter changed to 60.
        // If the calculation ran on partial input, the volume would move away from 98.13.
        Activity cylinder = calculatedCylinder();
        type(cylinder, R.id.txtStroke, "");
        type(cylinder, R.id.txtDiameter, "60");
        cylinder.findViewById(R.id.btnHitung).performClick();
        assertEquals("98.13", text(cylinder, R.id.txtVolume));
        assertEquals("21.65", text(cylinder, R.id.txtMinportin));

        Activity dynamic = dynamic("50", "50", "60", "100", "10");
        type(dynamic, R.id.txtVcc, "");
        type(dynamic, R.id.txtDiameter3, "60");
        dynamic.findViewById(R.id.btnCalculate3).performClick();
        assertEquals("98.13", text(dynamic, R.id.volume3));
        assertEquals("90", text(dynamic, R.id.txtMinron));

        // On the power screen, pressing calculate without filling its own six inputs must leave
        // the crank output empty.
        Activity power = open(click(calculatedCylinder(), R.id.nextBtn));
        power.findViewById(R.id.btnCalculate).performClick();
        assertEquals("", text(power, R.id.txtPoweroncrankkw));
    }

    @Test
    public void minimumRonBandsAtTheirEdges() throws Exception {
        // Intake closing at bottom dead centre keeps the full stroke: 942 cc dynamic volume.
        assertEquals("low", text(dynamic("100", "120", "0", "100", "200"), R.id.txtMinron));
        // The same 942 cc dynamic volume with a 157 cc chamber instead of 200 raises compression
        // from the "low" band to the 88 band. A 260 mm stroke with a 200 mm rod raises it further,
        // into the "RF" band.
        assertEquals("88", text(dynamic("100", "120", "0", "100", "157"), R.id.txtMinron));
        assertEquals("RF", text(dynamic("100", "260", "0", "200", "157"), R.id.txtMinron));
    }
}
