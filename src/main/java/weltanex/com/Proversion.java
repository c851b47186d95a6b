package weltanex.com;

import android.app.Activity;
import android.os.Bundle;

/**
 * Pro version screen, opened from the menu's fourth button.
 */
public class Proversion extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.proversion);
	}
}
