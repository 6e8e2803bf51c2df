/*
 * Builds a "blank" message from non-breaking spaces in blankMessageView and sends it to WhatsApp
 * or WhatsApp Business. The size comes from one of five option buttons. multiLineSwitch decides
 * whether the spaces sit on one line or one per line. Each option click highlights its own button,
 * resets the other four, sets the text at once, and installs a new switch listener tied to that
 * size, so the switch has no effect on the text until an option has been picked. Sending uses
 * either an ACTION_SEND chooser limited to com.whatsapp or an intent built by TextShareHelper for
 * com.whatsapp.w4b. A combined entry checks which apps are installed and shows cleanPanel when
 * both are. Back press first closes cleanPanel; otherwise it clears the intoBlank preference and
 * requests the back-press interstitial.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

import app.ads.manager.AdBannerLoader;
import app.status.core.main.listener.BackPressAdListener;
import app.statussaver.base.common.qureka.QurekaLauncher;
import app.util.TextShareHelper;

/**
 * Screen that builds a message made only of non-breaking spaces and hands it to the com.whatsapp
 * or com.whatsapp.w4b packages.
 */
public class BlankMessageActivity extends AppCompatActivity {
    /**
     * Layout switch. When checked, the text gets one non-breaking space per line; when unchecked,
     * a single run of spaces. It gets no listener in onCreate, only from the option handlers.
     */
    public Switch multiLineSwitch;
    /**
     * Default shared preferences, assigned in onCreate after most listeners are wired.
     * onBackPressed writes through this field, so it must be set before any back press reaches
     * that method; it is, because onCreate finishes before any input is dispatched.
     */
    public SharedPreferences preferences;
    /**
     * blankMessageView holds the text that is actually shared, read at send time. option5 through
     * option100 are the five size buttons, and after any option click exactly one of them shows
     * the highlighted style.
     */
    public TextView blankMessageView, option5, option10, option20, option50, option100;
    /**
     * Panel shown only when both WhatsApp packages are installed. While it is visible, back press
     * and a tap on the panel both hide it first.
     */
    public ConstraintLayout cleanPanel;

    /**
     * Back handling has two stages. A press while the panel is visible only hides it. A later
     * press stores intoBlank as false and hands control to the ad loader. The activity does not
     * call finish or super.onBackPressed in this method.
     */
    @Override
    public void onBackPressed() {
        // The early return skips the preference write and the ad request entirely. A visible panel
        // therefore costs one extra back press before the interstitial path runs.
        if (this.cleanPanel.getVisibility() == View.VISIBLE) {
            this.cleanPanel.setVisibility(View.GONE);
            return;
        }
        // commit() writes synchronously and returns only after the value is stored, so intoBlank
        // is false before the interstitial is requested below.
        Editor editor = this.preferences.edit();
        editor.putBoolean("intoBlank", false);
        editor.commit();
        // The back press is counted before the interstitial is requested with the BACK_AD slot.
        // BackPressAdListener receives this activity, so what follows the ad is decided there.
        InterstitialHelper.countBackPress();
        AdBannerLoader.getInstance(this).showInterstitial(new BackPressAdListener(this), AdBannerLoader.BACK_AD);
    }

    /**
     * Handler for the smallest size. With the switch checked the text becomes five lines, each
     * holding one non-breaking space; unchecked, it becomes four non-breaking spaces on one line.
     */
    class Blank5 implements OnClickListener {
        @Override
        public void onClick(View v) {
            // The highlight is the blankbtnbg background plus colorPrimary text. The other four
            // options get a null background and white text, so only the clicked option looks
            // selected whatever was chosen before.
            BlankMessageActivity.this.option5.setBackgroundResource(R.drawable.blankbtnbg);
            TextShareHelper.applyTextColor(BlankMessageActivity.this, R.color.colorPrimary, BlankMessageActivity.this.option5);
            BlankMessageActivity.this.option10.setBackground(null);
            TextShareHelper.applyTextColor(BlankMessageActivity.this, R.color.white, BlankMessageActivity.this.option10);
            BlankMessageActivity.this.option20.setBackground(null);
            TextShareHelper.applyTextColor(BlankMessageActivity.this, R.color.white, BlankMessageActivity.this.option20);
            BlankMessageActivity.this.option50.setBackground(null);
            TextShareHelper.applyTextColor(BlankMessageActivity.this, R.color.white, BlankMessageActivity.this.option50);
            BlankMessageActivity.this.option100.setBackground(null);
            TextShareHelper.applyTextColor(BlankMessageActivity.this, R.color.white, BlankMessageActivity.this.option100);
            // A CompoundButton keeps only one checked-change listener, so this replaces whatever
            // listener an earlier option click installed. From now on, toggling regenerates text
            // at this option's size. The listener reads multiLineSwitch.isChecked() rather than
            // its isChecked argument; both give the switch's new state here.
            BlankMessageActivity.this.multiLineSwitch.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (BlankMessageActivity.this.multiLineSwitch.isChecked()) {
                        BlankMessageActivity.this.blankMessageView.setText("\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n");
                    } else {
                        BlankMessageActivity.this.blankMessageView.setText("\u00a0\u00a0\u00a0\u00a0");
                    }
                }
            });
            // Sets the text immediately for the current switch state, because the listener just
            // installed fires only on a later toggle. Without this step, clicking an option would
            // change nothing until the switch moved.
            if (BlankMessageActivity.this.multiLineSwitch.isChecked()) {
                BlankMessageActivity.this.blankMessageView.setText("\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n");
            } else {
                BlankMessageActivity.this.blankMessageView.setText("\u00a0\u00a0\u00a0\u00a0");
            }
        }
    }

    /**
     * Same steps as Blank5 for the 10 option. Checked gives 10 lines of one non-breaking space
     * each; unchecked gives 8 non-breaking spaces on one line.
     */
    class Blank10 implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Here option10 is highlighted first and the rest cleared afterwards. Every handler
            // ends in the same one-selected state regardless of order.
            BlankMessageActivity.this.option10.setBackgroundResource(R.drawable.blankbtnbg);
            TextShareHelper.applyTextColor(BlankMessageActivity.this, R.color.colorPrimary, BlankMessageActivity.this.option10);
            BlankMessageActivity.this.option5.setBackground(null);
            TextShareHelper.applyTextColor(BlankMessageActivity.this, R.color.white, BlankMessageActivity.this.option5);
            BlankMessageActivity.this.option20.setBackground(null);
            TextShareHelper.applyTextColor(BlankMessageActivity.this, R.color.white, BlankMessageActivity.this.option20);
            BlankMessageActivity.this.option50.setBackground(null);
            TextShareHelper.applyTextColor(BlankMessageActivity.this, R.color.white, BlankMessageActivity.this.option50);
            BlankMessageActivity.this.option100.setBackground(null);
            TextShareHelper.applyTextColor(BlankMessageActivity.this, R.color.white, BlankMessageActivity.this.option100);
            BlankMessageActivity.this.multiLineSwitch.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (BlankMessageActivity.this.multiLineSwitch.isChecked()) {
                        BlankMessageActivity.this.blankMessageView.setText("\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n");
                    } else {
                        BlankMessageActivity.this.blankMessageView.setText("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0");
                    }
                }
            });
            if (BlankMessageActivity.this.multiLineSwitch.isChecked()) {
                BlankMessageActivity.this.blankMessageView.setText("\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n");
            } else {
                BlankMessageActivity.this.blankMessageView.setText("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0");
            }
        }
    }

    /**
     * Same steps for the 20 option. Checked gives 20 lines of one non-breaking space; unchecked
     * gives 16 non-breaking spaces on one line. The four others are cleared before option20 is
     * highlighted.
     */
    class Blank20 implements OnClickListener {
        @Override
        public void onClick(View v) {
            BlankMessageActivity.this.option5.setBackground(null);
            TextShareHelper.applyTextColor(BlankMessageActivity.this, R.color.white, BlankMessageActivity.this.option5);
            BlankMessageActivity.this.option10.setBackground(null);
            TextShareHelper.applyTextColor(BlankMessageActivity.this, R.color.white, BlankMessageActivity.this.option10);
            BlankMessageActivity.this.option20.setBackgroundResource(R.drawable.blankbtnbg);
            TextShareHelper.applyTextColor(BlankMessageActivity.this, R.color.colorPrimary, BlankMessageActivity.this.option20);
            BlankMessageActivity.this.option50.setBackground(null);
            TextShareHelper.applyTextColor(BlankMessageActivity.this, R.color.white, BlankMessageActivity.this.option50);
            BlankMessageActivity.this.option100.setBackground(null);
            TextShareHelper.applyTextColor(BlankMessageActivity.this, R.color.white, BlankMessageActivity.this.option100);
            BlankMessageActivity.this.multiLineSwitch.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (BlankMessageActivity.this.multiLineSwitch.isChecked()) {
                        BlankMessageActivity.this.blankMessageView.setText("\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n");
                    } else {
                        BlankMessageActivity.this.blankMessageView.setText("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0");
                    }
                }
            });
            if (BlankMessageActivity.this.multiLineSwitch.isChecked()) {
                BlankMessageActivity.this.blankMessageView.setText("\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n");
            } else {
                BlankMessageActivity.this.blankMessageView.setText("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0");
            }
        }
    }

    /**
     * Same steps for the 50 option with longer strings. The single-line form is again shorter than
     * the multi-line count, following the pattern of the smaller options. option50 is highlighted
     * last, after the other four are reset.
     */
    class Blank50 implements OnClickListener {
        @Override
        public void onClick(View v) {
            BlankMessageActivity.this.option5.setBackground(null);
            TextShareHelper.applyTextColor(BlankMessageActivity.this, R.color.white, BlankMessageActivity.this.option5);
            BlankMessageActivity.this.option10.setBackground(null);
            TextShareHelper.applyTextColor(BlankMessageActivity.this, R.color.white, BlankMessageActivity.this.option10);
            BlankMessageActivity.this.option20.setBackground(null);
            TextShareHelper.applyTextColor(BlankMessageActivity.this, R.color.white, BlankMessageActivity.this.option20);
            BlankMessageActivity.this.option100.setBackground(null);
            TextShareHelper.applyTextColor(BlankMessageActivity.this, R.color.white, BlankMessageActivity.this.option100);
            BlankMessageActivity.this.option50.setBackgroundResource(R.drawable.blankbtnbg);
            TextShareHelper.applyTextColor(BlankMessageActivity.this, R.color.colorPrimary, BlankMessageActivity.this.option50);
            BlankMessageActivity.this.multiLineSwitch.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (BlankMessageActivity.this.multiLineSwitch.isChecked()) {
                        BlankMessageActivity.this.blankMessageView.setText("\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n");
                    } else {
                        BlankMessageActivity.this.blankMessageView.setText("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0");
                    }
                }
            });
            if (BlankMessageActivity.this.multiLineSwitch.isChecked()) {
                BlankMessageActivity.this.blankMessageView.setText("\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n");
            } else {
                BlankMessageActivity.this.blankMessageView.setText("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0");
            }
        }
    }

    /**
     * Same steps for the 100 option, producing the longest texts in the screen. Both forms are
     * again set immediately and re-created by the switch listener.
     */
    class Blank100 implements OnClickListener {
        @Override
        public void onClick(View v) {
            BlankMessageActivity.this.option5.setBackground(null);
            TextShareHelper.applyTextColor(BlankMessageActivity.this, R.color.white, BlankMessageActivity.this.option5);
            BlankMessageActivity.this.option10.setBackground(null);
            TextShareHelper.applyTextColor(BlankMessageActivity.this, R.color.white, BlankMessageActivity.this.option10);
            BlankMessageActivity.this.option20.setBackground(null);
            TextShareHelper.applyTextColor(BlankMessageActivity.this, R.color.white, BlankMessageActivity.this.option20);
            BlankMessageActivity.this.option50.setBackground(null);
            TextShareHelper.applyTextColor(BlankMessageActivity.this, R.color.white, BlankMessageActivity.this.option50);
            BlankMessageActivity.this.option100.setBackgroundResource(R.drawable.blankbtnbg);
            TextShareHelper.applyTextColor(BlankMessageActivity.this, R.color.colorPrimary, BlankMessageActivity.this.option100);
            BlankMessageActivity.this.multiLineSwitch.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (BlankMessageActivity.this.multiLineSwitch.isChecked()) {
                        BlankMessageActivity.this.blankMessageView.setText("\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n");
                    } else {
                        BlankMessageActivity.this.blankMessageView.setText("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0");
                    }
                }
            });
            if (BlankMessageActivity.this.multiLineSwitch.isChecked()) {
                BlankMessageActivity.this.blankMessageView.setText("\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n\u00a0\n");
            } else {
                BlankMessageActivity.this.blankMessageView.setText("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0");
            }
        }
    }

    /**
     * Loads the layout, starts the banner, looks up every view and wires all click handlers. No
     * option is preselected, so blankMessageView keeps whatever text the layout gives it until an
     * option is clicked.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank_message);
        // The banner request passes both the ad_banner container and the txtNoSpace view, plus a
        // primary and a secondary banner id. How those two views and ids are used is decided
        // inside AdBannerLoader.
        AdBannerLoader.getInstance(this).showBanner(findViewById(R.id.ad_banner), findViewById(R.id.txtNoSpace), AdBannerLoader.bannerPrimaryId, AdBannerLoader.bannerSecondaryId);
        this.blankMessageView = findViewById(R.id.blank_view);
        this.multiLineSwitch = findViewById(R.id.switch1);
        this.option5 = findViewById(R.id.blank5);
        LinearLayout whatsAppLayout = findViewById(R.id.wapp);
        this.option10 = findViewById(R.id.blank10);
        this.option20 = findViewById(R.id.blank20);
        this.option50 = findViewById(R.id.blank50);
        this.option100 = findViewById(R.id.blank100);
        LinearLayout deleteButton = findViewById(R.id.del_btn);
        this.cleanPanel = findViewById(R.id.clean_lay);
        Button whatsAppButton = findViewById(R.id.wappbtn);
        Button businessButton = findViewById(R.id.wabuss_btn);
        // Direct WhatsApp send: an ACTION_SEND chooser of type text/plain, limited to the
        // com.whatsapp package.
        whatsAppButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PackageManager packageManager = BlankMessageActivity.this.getPackageManager();
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // Acts as an installed check: getPackageInfo throws NameNotFoundException when
                    // com.whatsapp is absent. Control then jumps to the toast before any intent is
                    // started; the returned info is not used.
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                    shareIntent.setPackage("com.whatsapp");
                    // The text is read at click time. After the delete button it is an empty
                    // string, which is still sent.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, BlankMessageActivity.this.blankMessageView.getText().toString());
                    BlankMessageActivity.this.startActivity(Intent.createChooser(shareIntent, "Share with"));
                } catch (NameNotFoundException e) {
                    Toast.makeText(BlankMessageActivity.this.getApplicationContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Business send: TextShareHelper builds an intent for com.whatsapp.w4b from the two
        // actions, then appends the view's text to the send-link base held in the StringBuilder
        // and attaches the result to the intent.
        businessButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent business = TextShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");
                StringBuilder sendLink = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=&text=");
                TextShareHelper.attachText(BlankMessageActivity.this.blankMessageView, sendLink, business);
                // resolveActivity returns null when no installed activity can handle the intent,
                // for example when com.whatsapp.w4b is missing. In that case the long toast is
                // shown instead of starting anything.
                if (business.resolveActivity(BlankMessageActivity.this.getApplication().getPackageManager()) != null) {
                    BlankMessageActivity.this.startActivity(business);
                    return;
                }
                Toast.makeText(BlankMessageActivity.this.getApplicationContext(), "WhatsApp Bussiness is not installed :(", Toast.LENGTH_LONG).show();
            }
        });
        // A tap on the panel hides it and sets the navigation bar to the grey colour. The same
        // hide also happens on back press, but only this path changes the bar colour.
        this.cleanPanel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                BlankMessageActivity.this.cleanPanel.setVisibility(View.GONE);
                Window window = BlankMessageActivity.this.getWindow();
                window.setNavigationBarColor(BlankMessageActivity.this.getResources().getColor(R.color.grey));
            }
        });
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Each option gets its own handler instance. The handlers share state only through the
        // activity fields: the five option views, the switch and the message view.
        this.option5.setOnClickListener(new Blank5());
        this.option10.setOnClickListener(new Blank10());
        this.option20.setOnClickListener(new Blank20());
        this.option50.setOnClickListener(new Blank50());
        this.option100.setOnClickListener(new Blank100());
        // Combined send entry. It probes both packages and picks a route on its own, without using
        // the two direct buttons.
        whatsAppLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean whatsAppInstalled = false;
                boolean businessInstalled = false;
                try {
                    // A NameNotFoundException from either probe leaves that flag false. The empty
                    // catch blocks are how the not-installed case is recorded, and the second
                    // probe still runs after a failed first one.
                    BlankMessageActivity.this.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    whatsAppInstalled = true;
                } catch (NameNotFoundException e) {
                }
                try {
                    BlankMessageActivity.this.getPackageManager().getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                    businessInstalled = true;
                } catch (NameNotFoundException e) {
                }
                // Both installed shows the panel instead of sending. Only business uses the
                // business intent. Only WhatsApp uses the chooser share. Neither installed matches
                // no branch, so the click does nothing and shows no message.
                if (whatsAppInstalled && businessInstalled) {
                    BlankMessageActivity.this.cleanPanel.setVisibility(View.VISIBLE);
                } else if (businessInstalled) {
                    // Same construction as businessButton's handler, except that a null
                    // resolveActivity result here does nothing instead of showing a toast.
                    Intent business = TextShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");
                    StringBuilder sendLink = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=&text=");
                    TextShareHelper.attachText(BlankMessageActivity.this.blankMessageView, sendLink, business);
                    if (business.resolveActivity(BlankMessageActivity.this.getApplication().getPackageManager()) != null) {
                        BlankMessageActivity.this.startActivity(business);
                    }
                } else if (whatsAppInstalled) {
                    // Repeats whatsAppButton's steps. The package check inside was already passed
                    // by the probe above, so its catch is reached only if com.whatsapp disappears
                    // between the two calls.
                    PackageManager packageManager = BlankMessageActivity.this.getPackageManager();
                    try {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        shareIntent.setPackage("com.whatsapp");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, BlankMessageActivity.this.blankMessageView.getText().toString());
                        BlankMessageActivity.this.startActivity(Intent.createChooser(shareIntent, "Share with"));
                    } catch (NameNotFoundException e) {
                        Toast.makeText(BlankMessageActivity.this.getApplicationContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Empties the message but leaves the highlighted option and its switch listener in place.
        // Toggling the switch afterwards refills the text with the last chosen size.
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                BlankMessageActivity.this.blankMessageView.setText("");
            }
        });
        // The back arrow calls onBackPressed, so it follows the same panel-first rule and the same
        // preference and ad steps as the system back button.
        findViewById(R.id.ivBack).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BlankMessageActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Inflates the info_blank menu resource. Returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.info_blank, menu);
        return true;
    }

    /**
     * Takes a View parameter, matching the signature Android requires for handlers named in a
     * layout's android:onClick. The view is ignored, and the method only hands this activity to
     * QurekaLauncher.open.
     */
    public void openQureka(View view) {
        QurekaLauncher.open(this);
    }
}
