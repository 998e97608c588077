/*
 * Base activity that, on creation, checks the launch intent for extras and shows a referral dialog
 * when click_action equals REFERAL_APP. The splash screen and intents without that extra are
 * skipped. openLink gives subclasses and the dialog's listeners one way to open a URI in another
 * app.
 */
package base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.home.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // Any exception in this check or in reading the extras is caught below, so a malformed
            // intent does not stop the activity from being created.
            if (getIntent().getExtras() == null || !getIntent().hasExtra("click_action") || this instanceof SplashActivity) {
                return;
            }
            String title = getIntent().getStringExtra("title");
            String image = getIntent().getStringExtra("image");
            String appLink = getIntent().getStringExtra("applink");
            String description = getIntent().getStringExtra("description");
            if (Intrinsics.areEqual("REFERAL_APP", getIntent().getStringExtra("click_action"))) {
                try {
                    runOnUiThread(new ReferralDialogTask(this, title, description, image, appLink));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openLink(String link) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(link));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
