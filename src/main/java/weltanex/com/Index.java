package weltanex.com;

import android.app.Activity;
import android.os.Bundle;

/**
 * Index screen, opened from the menu's third button.
 */
public class Index extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.index);
	}
}
