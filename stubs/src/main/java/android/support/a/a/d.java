// Stand-in for the sign-in helper: resolves a failed connection or shows a message.
package android.support.a.a;
import android.app.Activity;
import android.content.IntentSender;
import android.widget.Toast;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
public class d {
    public static final class a_2 {
        public static boolean a(Activity activity, GoogleApiClient client, ConnectionResult result, int requestCode, String message) {
            if (result.hasResolution()) {
                try { result.startResolutionForResult(activity, requestCode); return true; }
                catch (IntentSender.SendIntentException e) { client.connect(); return false; }
            }
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            return false;
        }
    }
}
