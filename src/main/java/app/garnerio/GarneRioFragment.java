/*
 * Builds a screen of decorated copies of whatever is typed into the shared
 * TextMagicActivity.textChanger field. A text watcher rewrites every preview on each edit, tapping
 * a preview puts its framed text on the clipboard, and each share icon sends the same framed text
 * to WhatsApp, to WhatsApp Business, or to an overlay that offers both. Every handler that builds
 * a framed string reads the live field when it runs, not a cached copy, so previews, clipboard and
 * shares stay in step with the input. The share icons first ask PackageManager which of the two
 * packages is installed, and that answer picks one of three paths. The overlay's two buttons have
 * no fixed listeners: each icon tap rebinds them to that icon's frame.
 */
package app.garnerio;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.ralvezo.gbnewstatusaver.gbwhats.R;
import com.ralvezo.gbnewstatusaver.gbwhats.activity.TextMagicActivity;

import app.ads.manager.AdBannerLoader;
import app.util.TextShareHelper;

/**
 * Screen of decorated variants of the text read from TextMagicActivity.textChanger. Each style N has a
 * preview styledTextN (layout id dN) that copies on tap, and a share icon wN that sends the same
 * framed string to WhatsApp or WhatsApp Business. The WrongConstant lint check is suppressed for
 * the whole class, not for a single call.
 */
@SuppressLint("WrongConstant")
public class GarneRioFragment extends Fragment {

    /**
     * Previews are assigned in onCreateView before the text watcher is registered, and they stay null until it
     * runs. Numbering runs 1 to 27 without 15. Keep each N aligned with its dN id, its wN icon and
     * the frame used for style N.
     */
    public TextView styledText6 = null;
    public TextView styledText7 = null;
    public TextView styledText8 = null;
    public TextView styledText1 = null;
    public TextView styledText2 = null;
    public TextView styledText3 = null;
    public TextView styledText4 = null;
    public TextView styledText5 = null;
    public TextView styledText9 = null;
    public TextView styledText10 = null;
    public TextView styledText11 = null;
    public TextView styledText12 = null;
    /**
     * Overlay that holds the two app choices. A share icon makes it visible when both WhatsApp
     * packages are found, and its own click listener hides it again. Nothing else in this class
     * changes its visibility.
     */
    public ConstraintLayout cleanLayout;
    /**
     * Buttons used by the overlay, one per app. onCreateView gives them no listener. Each share
     * icon's both-installed branch replaces both listeners, so the frame they send is the one of
     * the icon tapped last.
     */
    public Button whatsAppShareButton, businessShareButton;
    /**
     * The fields jump from 14 to 16, and nothing in this class looks up a d15 or w15 id. Adding a
     * style 15 therefore needs a field, a lookup, a watcher line, a copy handler and a share icon
     * handler, all with matching frames.
     */
    public TextView styledText13 = null;
    public TextView styledText14 = null;
    public TextView styledText16 = null;
    public TextView styledText17 = null;
    public TextView styledText18 = null;
    public TextView styledText19 = null;
    public TextView styledText20 = null;
    public TextView styledText21 = null;
    public TextView styledText22 = null;
    public TextView styledText23 = null;
    public TextView styledText24 = null;
    public TextView styledText25 = null;
    public TextView styledText26 = null;
    /**
     * The watcher fills this preview with the same frame pair as styledText24, and its copy and
     * share handlers use that pair too, so styles 24 and 27 produce identical strings for any
     * input.
     */
    public TextView styledText27 = null;
    /**
     * Set in onAttach. The host must implement this interface or attaching throws.
     */
    public FragmentInteractionListener listener;

    /**
     * Delegates to the base class and does nothing with savedInstanceState. Previews get their
     * text from the watcher set up in onCreateView, not from saved state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Delegates to the base class and releases nothing of its own. The watcher that onCreateView
     * registers on TextMagicActivity.textChanger stays attached after this returns.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reports whether PackageManager knows the given package. getPackageInfo returns normally on
     * success and throws NameNotFoundException when the package is absent, and that exception maps
     * to false. The GET_ACTIVITIES flag only widens what the lookup fetches; the answer depends
     * solely on whether the call throws. getActivity() is dereferenced, so the fragment must be
     * attached when this runs. Every caller here is a click handler on this fragment's own views.
     */
    public boolean isWhatsAppInstalled(String packageName) {
        PackageManager pm = getActivity().getPackageManager();
        boolean appInstalled;
        try {
            // The returned PackageInfo is discarded; reaching the next line is the whole success
            // signal.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }
        return appInstalled;
    }

    /**
     * Same body as isWhatsAppInstalled, so the result depends only on the packageName argument.
     * Every call in this class passes com.whatsapp.w4b here, which is the only difference between
     * the two methods.
     */
    public boolean isWhatsAppBusinessInstalled(String packageName) {
        PackageManager pm = getActivity().getPackageManager();
        boolean appInstalled;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }
        return appInstalled;
    }

    /**
     * Runs before onCreateView in the fragment lifecycle, so listener is set before any view or
     * handler exists. When the host lacks the interface, the exception message starts with the
     * host's toString() text, which points at the host class in a crash log.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Once this type check passes, the cast on the next line cannot fail.
        if (context instanceof FragmentInteractionListener) {
            listener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Inflates the layout and wires every preview, copy handler and share icon. Every handler
     * reads the text of TextMagicActivity.textChanger at the moment it runs, not a value captured here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the framework adds the returned view to
        // container itself; attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_decorative_text, container, false);
        // Stored in a field rather than a local. The share icon handlers created later in this
        // method show it, and its own click handler hides it, so all of them must reach the same
        // view.
        cleanLayout = view.findViewById(R.id.clean_lay);
        ConstraintLayout home = view.findViewById(R.id.homeId);
        ConstraintLayout main = view.findViewById(R.id.mainId);
        ConstraintLayout share = view.findViewById(R.id.SHARE);
        // The share icons are locals: each one is captured only by the click listener set on it
        // further down. Their numbers follow the preview ids, and there is no w15.
        ImageView w1 = view.findViewById(R.id.w1);
        ImageView w2 = view.findViewById(R.id.w2);
        ImageView w3 = view.findViewById(R.id.w3);
        ImageView w4 = view.findViewById(R.id.w4);
        ImageView w5 = view.findViewById(R.id.w5);
        ImageView w6 = view.findViewById(R.id.w6);
        ImageView w7 = view.findViewById(R.id.w7);
        ImageView w8 = view.findViewById(R.id.w8);
        ImageView w9 = view.findViewById(R.id.w9);
        ImageView w10 = view.findViewById(R.id.w10);
        ImageView w11 = view.findViewById(R.id.w11);
        ImageView w12 = view.findViewById(R.id.w12);
        ImageView w13 = view.findViewById(R.id.w13);
        ImageView w14 = view.findViewById(R.id.w14);
        ImageView w16 = view.findViewById(R.id.w16);
        ImageView w17 = view.findViewById(R.id.w17);
        ImageView w18 = view.findViewById(R.id.w18);
        ImageView w19 = view.findViewById(R.id.w19);
        ImageView w20 = view.findViewById(R.id.w20);
        ImageView w21 = view.findViewById(R.id.w21);
        ImageView w22 = view.findViewById(R.id.w22);
        ImageView w23 = view.findViewById(R.id.w23);
        ImageView w24 = view.findViewById(R.id.w24);
        ImageView w25 = view.findViewById(R.id.w25);
        ImageView w26 = view.findViewById(R.id.w26);
        ImageView w27 = view.findViewById(R.id.w27);
        // Assigned before any share icon handler can run, because those handlers call
        // setOnClickListener on these two fields at tap time.
        whatsAppShareButton = view.findViewById(R.id.wappbtn);
        businessShareButton = view.findViewById(R.id.wabuss_btn);
        // Tapping the overlay itself dismisses it. Neither share button changes the overlay's
        // visibility, so after a share it stays visible until this handler runs.
        cleanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanLayout.setVisibility(View.GONE);
                // Also recolors the system navigation bar with the grey color resource.
                // getActivity() and getResources() need the fragment to be attached at tap time.
                // Nothing in this class sets a different bar color when the overlay opens.
                getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.grey));
            }
        });


        // The six txtNoSpace views and the six ad_banner containers are paired by number and
        // passed to AdBannerLoader below. Keep the numbers matched when adding or removing a slot.
        TextView txtNoSpace1 = view.findViewById(R.id.txtNoSpace1);
        TextView txtNoSpace2 = view.findViewById(R.id.txtNoSpace2);
        TextView txtNoSpace3 = view.findViewById(R.id.txtNoSpace3);
        TextView txtNoSpace4 = view.findViewById(R.id.txtNoSpace4);
        TextView txtNoSpace5 = view.findViewById(R.id.txtNoSpace5);
        TextView txtNoSpace6 = view.findViewById(R.id.txtNoSpace6);
        LinearLayout ad1 = view.findViewById(R.id.ad_banner1);
        LinearLayout ad2 = view.findViewById(R.id.ad_banner2);
        LinearLayout ad3 = view.findViewById(R.id.ad_banner3);
        LinearLayout ad4 = view.findViewById(R.id.ad_banner4);
        LinearLayout ad5 = view.findViewById(R.id.ad_banner5);
        LinearLayout ad6 = view.findViewById(R.id.ad_banner6);
        // One loadBanner call per slot, in order 1 to 6. Each call gets the activity-scoped loader
        // instance and the container and text view that share a number.
        AdBannerLoader.getInstance(getActivity()).loadBanner(ad1, txtNoSpace1);
        AdBannerLoader.getInstance(getActivity()).loadBanner(ad2, txtNoSpace2);
        AdBannerLoader.getInstance(getActivity()).loadBanner(ad3, txtNoSpace3);
        AdBannerLoader.getInstance(getActivity()).loadBanner(ad4, txtNoSpace4);
        AdBannerLoader.getInstance(getActivity()).loadBanner(ad5, txtNoSpace5);
        AdBannerLoader.getInstance(getActivity()).loadBanner(ad6, txtNoSpace6);


        CardView cardView1 = view.findViewById(R.id.cardView);
        CardView cardView2 = view.findViewById(R.id.cardView2);
        CardView cardView3 = view.findViewById(R.id.cardView3);
        CardView cardView4 = view.findViewById(R.id.cardView4);
        CardView cardView5 = view.findViewById(R.id.rptCard);
        CardView cardView6 = view.findViewById(R.id.cardView6);
        CardView cardView7 = view.findViewById(R.id.cardView7);
        CardView cardView8 = view.findViewById(R.id.cardView8);
        CardView cardView9 = view.findViewById(R.id.cardView9);
        CardView cardView10 = view.findViewById(R.id.cardView10);
        CardView cardView11 = view.findViewById(R.id.cardView11);
        CardView cardView12 = view.findViewById(R.id.cardView12);
        CardView cardView13 = view.findViewById(R.id.cardView13);
        CardView cardView14 = view.findViewById(R.id.cardView14);
        CardView cardView15 = view.findViewById(R.id.cardView15);
        CardView cardView16 = view.findViewById(R.id.cardView16);
        CardView cardView17 = view.findViewById(R.id.cardView17);
        CardView cardView18 = view.findViewById(R.id.cardView18);
        CardView cardView19 = view.findViewById(R.id.cardView19);
        CardView cardView20 = view.findViewById(R.id.cardView20);
        CardView cardView21 = view.findViewById(R.id.cardView21);
        CardView cardView22 = view.findViewById(R.id.cardView22);
        CardView cardView23 = view.findViewById(R.id.cardView23);
        CardView cardView24 = view.findViewById(R.id.cardView24);
        CardView cardView25 = view.findViewById(R.id.cardView25);
        CardView cardView26 = view.findViewById(R.id.cardView26);
        // Each preview is looked up by its dN id and stored in the matching field before the
        // watcher below is registered. A dN id missing from the layout makes findViewById return
        // null, and the setSelected call right after it then throws during onCreateView.
        styledText1 = view.findViewById(R.id.d1);
        // A TextView that the layout sets to marquee ellipsizing scrolls only while selected or
        // focused, so this keeps long framed strings moving without the view needing focus.
        styledText1.setSelected(true);
        styledText2 = view.findViewById(R.id.d2);
        styledText2.setSelected(true);
        styledText3 = view.findViewById(R.id.d3);
        styledText3.setSelected(true);
        styledText4 = view.findViewById(R.id.d4);
        styledText4.setSelected(true);
        styledText5 = view.findViewById(R.id.d5);
        styledText5.setSelected(true);
        styledText6 = view.findViewById(R.id.d6);
        styledText6.setSelected(true);
        styledText7 = view.findViewById(R.id.d7);
        styledText7.setSelected(true);
        styledText8 = view.findViewById(R.id.d8);
        styledText8.setSelected(true);
        styledText9 = view.findViewById(R.id.d9);
        styledText9.setSelected(true);
        styledText10 = view.findViewById(R.id.d10);
        styledText10.setSelected(true);
        styledText11 = view.findViewById(R.id.d11);
        styledText11.setSelected(true);
        styledText12 = view.findViewById(R.id.d12);
        styledText12.setSelected(true);
        styledText13 = view.findViewById(R.id.d13);
        styledText13.setSelected(true);
        styledText14 = view.findViewById(R.id.d14);
        styledText14.setSelected(true);
        // The lookups go from d14 straight to d16.
        styledText16 = view.findViewById(R.id.d16);
        styledText16.setSelected(true);
        styledText17 = view.findViewById(R.id.d17);
        styledText17.setSelected(true);
        styledText18 = view.findViewById(R.id.d18);
        styledText18.setSelected(true);
        styledText19 = view.findViewById(R.id.d19);
        styledText19.setSelected(true);
        styledText20 = view.findViewById(R.id.d20);
        styledText20.setSelected(true);
        styledText21 = view.findViewById(R.id.d21);
        styledText21.setSelected(true);
        styledText22 = view.findViewById(R.id.d22);
        styledText22.setSelected(true);
        styledText23 = view.findViewById(R.id.d23);
        styledText23.setSelected(true);
        styledText24 = view.findViewById(R.id.d24);
        styledText24.setSelected(true);
        styledText25 = view.findViewById(R.id.d25);
        styledText25.setSelected(true);
        styledText26 = view.findViewById(R.id.d26);
        styledText26.setSelected(true);
        styledText27 = view.findViewById(R.id.d27);
        styledText27.setSelected(true);
        // The field is reached statically through TextMagicActivity, so it must already exist when
        // onCreateView runs; if it is null, this line throws a NullPointerException. The watcher
        // is added on each onCreateView call and is not removed anywhere in this class.
        TextMagicActivity.textChanger.addTextChangedListener(new TextWatcher() {
            // Empty: no state is captured before a change.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each setText rebuilds one preview from the whole current field text. It reads
                // the field rather than the s, start and count arguments, so insertions, deletions
                // and pastes give the same result as typing the text fresh. All 26 previews are
                // rewritten on every change. Style 1's frames contain no spaces, so the input
                // touches them directly.
                styledText1.setText(TextShareHelper.newBuilder("★·.·´¯`·.·★").append(TextMagicActivity.textChanger.getText().toString()).append("★·.·´¯`·.·★").toString());
                // Style 2's opening frame ends in a space and its closing frame begins with one,
                // so the input sits one space from the bars on each side. These exact strings
                // reappear in the style 2 copy and share handlers.
                styledText2.setText(TextShareHelper.newBuilder("▁ ▂ ▄ ▅ ▆ ▇ █ ").append(TextMagicActivity.textChanger.getText().toString()).append(" █ ▇ ▆ ▅ ▄ ▂ ▁").toString());
                styledText3.setText(TextShareHelper.newBuilder("°°°·.°·..·°¯°·._.· ").append(TextMagicActivity.textChanger.getText().toString()).append(" ·._.·°¯°·.·° .·°°°").toString());
                styledText4.setText(TextShareHelper.newBuilder("ıllıllı ").append(TextMagicActivity.textChanger.getText().toString()).append(" ıllıllı").toString());
                styledText5.setText(TextShareHelper.newBuilder("•?((¯°·._.• ").append(TextMagicActivity.textChanger.getText().toString()).append(" •._.·°¯))؟•").toString());
                styledText6.setText(TextShareHelper.newBuilder("▌│█║▌║▌║ ").append(TextMagicActivity.textChanger.getText().toString()).append(" ║▌║▌║█│▌").toString());
                styledText7.setText(TextShareHelper.newBuilder("×º°”˜`”°º× ").append(TextMagicActivity.textChanger.getText().toString()).append(" ×º°”˜`”°º×").toString());
                styledText8.setText(TextShareHelper.newBuilder("*•.¸♡ ").append(TextMagicActivity.textChanger.getText().toString()).append(" ♡¸.•*").toString());
                styledText9.setText(TextShareHelper.newBuilder("╰☆☆ ").append(TextMagicActivity.textChanger.getText().toString()).append(" ☆☆╮").toString());
                styledText10.setText(TextShareHelper.newBuilder("(¯´•._.• ").append(TextMagicActivity.textChanger.getText().toString()).append(" •._.•´¯)").toString());
                styledText11.setText(TextShareHelper.newBuilder("¸„.-•~¹°”ˆ˜¨ ").append(TextMagicActivity.textChanger.getText().toString()).append(" ¨˜ˆ”°¹~•-.„¸").toString());
                styledText12.setText(TextShareHelper.newBuilder("░▒▓█ ").append(TextMagicActivity.textChanger.getText().toString()).append(" █▓▒░").toString());
                styledText13.setText(TextShareHelper.newBuilder("░▒▓█►─═ ").append(TextMagicActivity.textChanger.getText().toString()).append(" ═─◄█▓▒░").toString());
                // The next line is style 16; no preview for a style 15 is written here.
                styledText14.setText(TextShareHelper.newBuilder("★彡 ").append(TextMagicActivity.textChanger.getText().toString()).append(" 彡★").toString());
                styledText16.setText(TextShareHelper.newBuilder("➶➶➶➶➶ ").append(TextMagicActivity.textChanger.getText().toString()).append(" ➷➷➷➷➷").toString());
                styledText17.setText(TextShareHelper.newBuilder("▀▄▀▄▀▄ ").append(TextMagicActivity.textChanger.getText().toString()).append(" ▄▀▄▀▄▀").toString());
                styledText18.setText(TextShareHelper.newBuilder("(-_-) ").append(TextMagicActivity.textChanger.getText().toString()).append(" (-_-)").toString());
                styledText19.setText(TextShareHelper.newBuilder("-漫~*'¨¯¨'*·舞~ ").append(TextMagicActivity.textChanger.getText().toString()).append(" ~舞*'¨¯¨'*·~漫-").toString());
                // Style 20's closing frame has a space after its first two characters, so it is
                // not a mirror image of the opening frame. The copy and share handlers for style
                // 20 use this same pair.
                styledText20.setText(TextShareHelper.newBuilder("๑۞๑,¸¸,ø¤º°`°๑۩ ").append(TextMagicActivity.textChanger.getText().toString()).append(" ๑۩ ,¸¸,ø¤º°`°๑۞๑").toString());
                // Like style 1, style 21's frames have no spaces, so the input is written flush
                // against both bracket groups.
                styledText21.setText(TextShareHelper.newBuilder("【｡_｡】").append(TextMagicActivity.textChanger.getText().toString()).append("【｡_｡】").toString());
                styledText22.setText(TextShareHelper.newBuilder("◦•●◉✿ ").append(TextMagicActivity.textChanger.getText().toString()).append(" ✿◉●•◦").toString());
                styledText23.setText(TextShareHelper.newBuilder("╚»★«╝ ").append(TextMagicActivity.textChanger.getText().toString()).append(" ╚»★«╝").toString());
                styledText24.setText(TextShareHelper.newBuilder("ღ(¯`◕‿◕´¯) ♫ ♪ ♫ ").append(TextMagicActivity.textChanger.getText().toString()).append(" ♫ ♪ ♫ (¯`◕‿◕´¯)ღ").toString());
                styledText25.setText(TextShareHelper.newBuilder("«-(¯`v´¯)-« ").append(TextMagicActivity.textChanger.getText().toString()).append(" »-(¯`v´¯)-»").toString());
                styledText26.setText(TextShareHelper.newBuilder("✿.｡.:* ☆:**:. ").append(TextMagicActivity.textChanger.getText().toString()).append(" .:**:.☆*.:｡.✿").toString());
                // Same frame pair as the styledText24 line above.
                styledText27.setText(TextShareHelper.newBuilder("ღ(¯`◕‿◕´¯) ♫ ♪ ♫ ").append(TextMagicActivity.textChanger.getText().toString()).append(" ♫ ♪ ♫ (¯`◕‿◕´¯)ღ").toString());
            }

            // Empty: every update is done in onTextChanged.
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Style 1 copy. The empty check looks at the preview, but the copied string is rebuilt
        // from the live input with the same frames. The clip therefore reflects the field at tap
        // time. A blank field still yields a clip that holds just the two frames.
        styledText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The watcher writes at least the frame characters into the preview, even for an
                // emptied field, so once it has run this comparison is made against a non-empty
                // preview.
                if (TextShareHelper.textEquals(styledText1, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    // The system service is fetched on each tap through getActivity(), so the tap
                    // must come while the fragment is attached.
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    String text = TextShareHelper.newBuilder("★·.·´¯`·.·★").append(TextMagicActivity.textChanger.getText().toString()).append("★·.·´¯`·.·★").toString();
                    // The label "text" is the clip's description, not its content. setPrimaryClip
                    // then replaces whatever the clipboard held before.
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Picks a share path from two package lookups made on each tap. With both installed it
        // shows the overlay and binds its buttons to style 1. With only Business it opens the send
        // URL directly. With only WhatsApp it sends an ACTION_SEND. If neither package is found,
        // no branch runs and the tap has no visible effect.
        w1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lookups are made on every tap, not cached, so installing or removing either
                // app while this screen is open changes the path taken by the next tap.
                boolean isWhatsapp = isWhatsAppInstalled("com.whatsapp");
                boolean isWhatsappBusiness = isWhatsAppBusinessInstalled("com.whatsapp.w4b");
                // The combined case must be tested first. If either single-app test came first, a
                // device with both apps would never reach the overlay.
                if (isWhatsapp && isWhatsappBusiness) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // Bound here rather than in onCreateView because the text depends on which icon opened
                    // the overlay. The handler reads the input only when the button is tapped, so
                    // edits made while the overlay is up are included.
                    whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Built with plain concatenation and sent as EXTRA_TEXT, so
                                // nothing is URL-encoded. Input "A&B" travels as
                                // ★·.·´¯`·.·★A&B★·.·´¯`·.·★ exactly.
                                String text = "★·.·´¯`·.·★" + TextMagicActivity.textChanger.getText().toString() + "★·.·´¯`·.·★";
                                // Repeats the install check at button time. If the app was removed
                                // after the overlay opened, the exception skips startActivity and the toast
                                // is shown instead.
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                // setPackage pins the send intent to com.whatsapp, so activities
                                // outside that package are not offered as targets.
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // createChooser wraps an intent that is already pinned to one
                                // package, so the chooser lists only activities inside
                                // com.whatsapp, under the title "Share with".
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                // TextShareHelper.showToast gets the fragment itself; how the
                                // toast is shown is left to that helper.
                                TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                    // Business button for style 1. Unlike the WhatsApp button, it makes no package
                    // lookup of its own; it relies on the resolve check below.
                    businessShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // buildIntent gets the MAIN and VIEW action names plus the business
                            // package. The Uri set on the next lines becomes the intent's data.
                            Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            // The query carries an empty phone value followed by text= and the
                            // framed input, which goes through Uri.encode so "#", "&" or "+"
                            // arrive as typed. For "hi" it ends in "&text=★·.·´¯`·.·★hi★·.·´¯`·.·★".
                            String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("★·.·´¯`·.·★").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append("★·.·´¯`·.·★").toString();
                            // Uri.parse does not validate the string. The frame characters are
                            // left raw in the query, and only the input part was percent-encoded.
                            intent.setData(Uri.parse(url));
                            // startActivity runs only when TextShareHelper.resolveActivity returns
                            // a non-null result. A null result ends the tap with no toast or other
                            // feedback.
                            if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsappBusiness) {
                    // Business-only path: there is no overlay. The VIEW intent is built and
                    // launched straight from the icon tap, with the same URL shape as the
                    // overlay's Business button.
                    Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    // For input "50%", Uri.encode gives "50%25", so the query ends in
                    // text=★·.·´¯`·.·★50%25★·.·´¯`·.·★.
                    String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("★·.·´¯`·.·★").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append("★·.·´¯`·.·★").toString();
                    intent.setData(Uri.parse(url));
                    // Verify it resolves
                    if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsapp) {
                    // WhatsApp-only path: the same steps as the overlay's WhatsApp button, run at
                    // once from the icon tap.
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        String text = "★·.·´¯`·.·★" + TextMagicActivity.textChanger.getText().toString() + "★·.·´¯`·.·★";
                        // This second lookup can fail only if com.whatsapp disappeared between the
                        // check at the top of this handler and this line. When it fails, the
                        // chooser is skipped.
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // This branch builds its toast directly from the application context,
                        // whereas the other not-installed branches in this class call
                        // TextShareHelper.showToast.
                        Toast.makeText(getActivity().getApplicationContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        });
        // Style 2 copy. The bar frames here must match the watcher line for styledText2 and both
        // w2 share paths, or the clipboard will differ from what the preview shows.
        styledText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check reads styledText2, not the field, so its outcome depends on what the
                // watcher last wrote into this preview.
                if (TextShareHelper.textEquals(styledText2, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    String text = TextShareHelper.newBuilder("▁ ▂ ▄ ▅ ▆ ▇ █ ").append(TextMagicActivity.textChanger.getText().toString()).append(" █ ▇ ▆ ▅ ▄ ▂ ▁").toString();
                    // newPlainText wraps the string as one plain-text item, so pasting gives back
                    // exactly the framed string, frames included.
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Style 2 share icon. It makes the same three-way choice as w1, with every path built from
        // the bar frame pair.
        w2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both lookups run up front because the branch order needs both answers: the
                // combined case is tested before either single case.
                boolean isWhatsapp = isWhatsAppInstalled("com.whatsapp");
                boolean isWhatsappBusiness = isWhatsAppBusinessInstalled("com.whatsapp.w4b");
                if (isWhatsapp && isWhatsappBusiness) {
                    // Showing an overlay that is already visible changes nothing, but the
                    // rebinding below still runs. Tapping w2 while w1's overlay is up therefore
                    // switches both buttons to style 2.
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Example: input "ok" becomes "▁ ▂ ▄ ▅ ▆ ▇ █ ok █ ▇ ▆ ▅ ▄ ▂ ▁",
                                // with the spaces coming from the frame literals.
                                String text = "▁ ▂ ▄ ▅ ▆ ▇ █ " + TextMagicActivity.textChanger.getText().toString() + " █ ▇ ▆ ▅ ▄ ▂ ▁";
                                // This lookup uses GET_META_DATA where isWhatsAppInstalled uses
                                // GET_ACTIVITIES; only whether it throws matters.
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // The listener stays bound after the chooser opens, so a second
                                // tap on the same button reads the input again and shares again.
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                    businessShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            // For input "a b", Uri.encode gives "a%20b", while the spaces inside
                            // the bar frames are appended unencoded: text=▁ ▂ ▄ ▅ ▆ ▇ █ a%20b █ ▇
                            // ▆ ▅ ▄ ▂ ▁.
                            String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("▁ ▂ ▄ ▅ ▆ ▇ █ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" █ ▇ ▆ ▅ ▄ ▂ ▁").toString();
                            intent.setData(Uri.parse(url));
                            // If nothing resolves the intent, the button does nothing, and the
                            // overlay stays visible.
                            if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsappBusiness) {
                    // With only Business installed, the icon skips the overlay and launches this
                    // intent directly.
                    Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("▁ ▂ ▄ ▅ ▆ ▇ █ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" █ ▇ ▆ ▅ ▄ ▂ ▁").toString();
                    intent.setData(Uri.parse(url));
                    if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsapp) {
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // Example: input "ok" gives the same text as the overlay path, since both
                        // concatenate the same frame pair around the live field.
                        String text = "▁ ▂ ▄ ▅ ▆ ▇ █ " + TextMagicActivity.textChanger.getText().toString() + " █ ▇ ▆ ▅ ▄ ▂ ▁";
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // Reached when getPackageInfo throws, so startActivity is never called for
                        // a missing package.
                        TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        // Style 3 copy. Its frame pair is asymmetric and long; the same two literals must be kept
        // in the watcher, in both share paths, and here.
        styledText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An emptied field does not empty styledText3 once the watcher has run; the
                // preview then shows just the two frames separated by two spaces.
                if (TextShareHelper.textEquals(styledText3, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The copy reads TextMagicActivity.textChanger at tap time, so text typed
                    // after the preview was last drawn is included.
                    String text = TextShareHelper.newBuilder("°°°·.°·..·°¯°·._.· ").append(TextMagicActivity.textChanger.getText().toString()).append(" ·._.·°¯°·.·° .·°°°").toString();
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Style 3 share icon. Like the others, it decides between overlay, Business and WhatsApp
        // on each tap from fresh package lookups.
        w3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsapp = isWhatsAppInstalled("com.whatsapp");
                boolean isWhatsappBusiness = isWhatsAppBusinessInstalled("com.whatsapp.w4b");
                // Neither app installed: none of the three branches matches, and the tap falls
                // through without a message.
                if (isWhatsapp && isWhatsappBusiness) {
                    // The overlay is shown before the button listeners are replaced. Both steps
                    // finish within this one click callback, so the user cannot tap a button in
                    // between.
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Example: input "hey" gives "°°°·.°·..·°¯°·._.· hey ·._.·°¯°·.·°
                                // .·°°°".
                                String text = "°°°·.°·..·°¯°·._.· " + TextMagicActivity.textChanger.getText().toString() + " ·._.·°¯°·.·° .·°°°";
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // Exceptions other than NameNotFoundException are not caught here,
                                // so a failure in startActivity would propagate out of the click
                                // callback.
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                    businessShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            // Only the middle part goes through Uri.encode. Input "x+y" becomes
                            // "x%2By", so WhatsApp sees a literal plus instead of a space.
                            String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("°°°·.°·..·°¯°·._.· ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ·._.·°¯°·.·° .·°°°").toString();
                            intent.setData(Uri.parse(url));
                            // A fresh Intent is built on every tap, so data from an earlier tap
                            // never leaks into this one.
                            if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsappBusiness) {
                    // Business-only branch for style 3: no overlay, and the URL is identical to
                    // the one the overlay's Business button builds.
                    Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("°°°·.°·..·°¯°·._.· ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ·._.·°¯°·.·° .·°°°").toString();
                    intent.setData(Uri.parse(url));
                    if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsapp) {
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // Same frame pair as the preview, joined with + rather than
                        // TextShareHelper.newBuilder.
                        String text = "°°°·.°·..·°¯°·._.· " + TextMagicActivity.textChanger.getText().toString() + " ·._.·°¯°·.·° .·°°°";
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // Same not-installed message as the overlay path.
                        TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        // Style 4 copy. Its frame is the same short literal on both sides, each side separated
        // from the input by one space.
        styledText4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast path leaves the clipboard untouched, so whatever was copied earlier
                // stays available.
                if (TextShareHelper.textEquals(styledText4, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The order is frame, input, frame. Changing the order here without also
                    // changing the watcher line makes the clip differ from the preview.
                    String text = TextShareHelper.newBuilder("ıllıllı ").append(TextMagicActivity.textChanger.getText().toString()).append(" ıllıllı").toString();
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Style 4 share icon. Three package states lead to three different intents, and a fourth
        // state (neither app present) leads to none.
        w4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsapp = isWhatsAppInstalled("com.whatsapp");
                boolean isWhatsappBusiness = isWhatsAppBusinessInstalled("com.whatsapp.w4b");
                // The both-installed case is detected from two independent lookups made in this
                // tap; no earlier result is reused.
                if (isWhatsapp && isWhatsappBusiness) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // A new anonymous listener replaces any earlier one on whatsAppShareButton, so
                    // only the style 4 frame is sent from now on.
                    whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Example: input "Sam" gives "ıllıllı Sam ıllıllı".
                                String text = "ıllıllı " + TextMagicActivity.textChanger.getText().toString() + " ıllıllı";
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // The chooser's title "Share with" is a fixed English string, not
                                // a resource.
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                    // The business listener is rebound in the same tap as the WhatsApp one, so the
                    // two buttons always send the same style.
                    businessShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            // For input "#tag", Uri.encode gives "%23tag", so the text is not cut
                            // off at a fragment marker; the frames travel unencoded around it.
                            String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("ıllıllı ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ıllıllı").toString();
                            intent.setData(Uri.parse(url));
                            // TextShareHelper.resolveActivity gets the fragment and the finished
                            // intent; a null answer skips the launch.
                            if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsappBusiness) {
                    // Business-only branch: fires the VIEW intent immediately from w4's tap.
                    Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("ıllıllı ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ıllıllı").toString();
                    intent.setData(Uri.parse(url));
                    if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsapp) {
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // Sent without encoding: input "a b" arrives with its space intact, unlike
                        // the URL paths.
                        String text = "ıllıllı " + TextMagicActivity.textChanger.getText().toString() + " ıllıllı";
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // Shown instead of the chooser when the package lookup throws.
                        TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        // Style 5 copy. This frame pair contains a plain question mark and a mirrored one on the
        // closing side; both are copied exactly.
        styledText5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the preview through TextShareHelper.textEquals, and the comparison decides
                // between the two toasts.
                if (TextShareHelper.textEquals(styledText5, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // A single frame-plus-input string goes on the clipboard; the preview's own
                    // text is not what gets copied.
                    String text = TextShareHelper.newBuilder("•?((¯°·._.• ").append(TextMagicActivity.textChanger.getText().toString()).append(" •._.·°¯))؟•").toString();
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Style 5 share icon. Its paths match w1 apart from the frame literals.
        w5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsapp = isWhatsAppInstalled("com.whatsapp");
                boolean isWhatsappBusiness = isWhatsAppBusinessInstalled("com.whatsapp.w4b");
                // With both apps present, the outcome of this tap is only the overlay and two
                // rebound buttons; nothing is sent until a button is tapped.
                if (isWhatsapp && isWhatsappBusiness) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // The listener captures nothing from this tap except the enclosing fragment,
                    // so the frame is fixed but the input is read later.
                    whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Example: input "go" gives "•?((¯°·._.• go •._.·°¯))؟•".
                                String text = "•?((¯°·._.• " + TextMagicActivity.textChanger.getText().toString() + " •._.·°¯))؟•";
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // startActivity is the fragment's method, so the chooser is
                                // launched from the fragment's host activity.
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                    businessShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            // The frame's "?" is appended unencoded after the query has already
                            // begun, while any "?" in the input is encoded by Uri.encode as "%3F".
                            String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("•?((¯°·._.• ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" •._.·°¯))؟•").toString();
                            intent.setData(Uri.parse(url));
                            // Same resolve gate as every Business launch in this class.
                            if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsappBusiness) {
                    // Business-only branch for style 5. It needs no overlay because there is no
                    // choice to make.
                    Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("•?((¯°·._.• ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" •._.·°¯))؟•").toString();
                    intent.setData(Uri.parse(url));
                    if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsapp) {
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // Same literals as the overlay path, so the two WhatsApp routes send
                        // byte-identical text.
                        String text = "•?((¯°·._.• " + TextMagicActivity.textChanger.getText().toString() + " •._.·°¯))؟•";
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // Same toast as the overlay path's catch block.
                        TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        // Style 6 copy. The bar-pattern frame is mirrored between its opening and closing sides.
        styledText6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the preview compares equal to the empty string, nothing is copied and only
                // the warning toast appears.
                if (TextShareHelper.textEquals(styledText6, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The string is rebuilt here rather than read from styledText6, so any change
                    // to the frames must be made in both places.
                    String text = TextShareHelper.newBuilder("▌│█║▌║▌║ ").append(TextMagicActivity.textChanger.getText().toString()).append(" ║▌║▌║█│▌").toString();
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Style 6 share icon. Package state is read at tap time, not at screen creation.
        w6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsapp = isWhatsAppInstalled("com.whatsapp");
                boolean isWhatsappBusiness = isWhatsAppBusinessInstalled("com.whatsapp.w4b");
                // Both packages present: defer to the overlay so the user picks the app.
                if (isWhatsapp && isWhatsappBusiness) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // Overwrites any listener another icon put on this button, which is how one
                    // pair of buttons serves all 26 styles.
                    whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Example: input "yo" gives "▌│█║▌║▌║ yo ║▌║▌║█│▌".
                                String text = "▌│█║▌║▌║ " + TextMagicActivity.textChanger.getText().toString() + " ║▌║▌║█│▌";
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // The intent carries the text as EXTRA_TEXT with MIME type
                                // text/plain; no subject or other extra is set.
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                    businessShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            // For input "a=b", Uri.encode gives "a%3Db", so the equals sign cannot
                            // be read as starting another query parameter.
                            String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("▌│█║▌║▌║ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ║▌║▌║█│▌").toString();
                            intent.setData(Uri.parse(url));
                            // Nothing is shown when this check fails, so the overlay gives no hint
                            // that Business could not be opened.
                            if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsappBusiness) {
                    // Business-only branch for style 6: the same URL construction as the overlay
                    // button, run immediately.
                    Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("▌│█║▌║▌║ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ║▌║▌║█│▌").toString();
                    intent.setData(Uri.parse(url));
                    if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsapp) {
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // Plain concatenation, no encoding: the text arrives as typed between the
                        // two frames.
                        String text = "▌│█║▌║▌║ " + TextMagicActivity.textChanger.getText().toString() + " ║▌║▌║█│▌";
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // The catch covers only the package lookup's exception type.
                        TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        // Style 7 copy. The frame literals use curly quote characters, which are copied unchanged.
        styledText7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty preview yields the warning toast, and the clipboard keeps its previous
                // content.
                if (TextShareHelper.textEquals(styledText7, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // TextShareHelper.newBuilder is seeded with the opening frame, then the input
                    // and the closing frame are appended in that order.
                    String text = TextShareHelper.newBuilder("×º°”˜`”°º× ").append(TextMagicActivity.textChanger.getText().toString()).append(" ×º°”˜`”°º×").toString();
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Style 7 share icon. It follows the same decision order as the other icons: both, then
        // Business, then WhatsApp.
        w7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsapp = isWhatsAppInstalled("com.whatsapp");
                boolean isWhatsappBusiness = isWhatsAppBusinessInstalled("com.whatsapp.w4b");
                // When both lookups succeed, the two buttons are rebound even if they were already
                // bound to style 7 from an earlier tap.
                if (isWhatsapp && isWhatsappBusiness) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // Each tap allocates new listener objects; the previous ones become
                    // unreachable once replaced.
                    whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Example: input "hi" gives "×º°”˜`”°º× hi ×º°”˜`”°º×".
                                String text = "×º°”˜`”°º× " + TextMagicActivity.textChanger.getText().toString() + " ×º°”˜`”°º×";
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // Runs after setPackage, so the chooser lists activities from
                                // com.whatsapp alone.
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                    businessShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            // For input "é", Uri.encode gives its UTF-8 bytes as "%C3%A9"; the
                            // frame's own non-ASCII characters are appended without encoding.
                            String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("×º°”˜`”°º× ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ×º°”˜`”°º×").toString();
                            intent.setData(Uri.parse(url));
                            // Launching needs a resolvable intent; otherwise the tap is silent.
                            if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsappBusiness) {
                    // Business-only branch for style 7: no overlay and no separate package lookup
                    // beyond the one at the top of the handler.
                    Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("×º°”˜`”°º× ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ×º°”˜`”°º×").toString();
                    intent.setData(Uri.parse(url));
                    if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsapp) {
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // Sent as raw text: any percent signs in the input stay literal here,
                        // unlike the URL paths.
                        String text = "×º°”˜`”°º× " + TextMagicActivity.textChanger.getText().toString() + " ×º°”˜`”°º×";
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // Reached when com.whatsapp vanished after the initial lookup in this tap.
                        TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        // Style 8 copy. Its heart frames are mirror images, each separated from the input by one
        // space.
        styledText8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This check depends on the preview, which the watcher updates on each change of
                // the field.
                if (TextShareHelper.textEquals(styledText8, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip is rebuilt from the field, so it always matches the frame and input
                    // current at the moment of the tap.
                    String text = TextShareHelper.newBuilder("*•.¸♡ ").append(TextMagicActivity.textChanger.getText().toString()).append(" ♡¸.•*").toString();
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Style 8 share icon. The same three outcomes as the other icons, with the heart frame.
        w8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsapp = isWhatsAppInstalled("com.whatsapp");
                boolean isWhatsappBusiness = isWhatsAppBusinessInstalled("com.whatsapp.w4b");
                // Both apps found: make the overlay visible and bind its two buttons to style 8.
                if (isWhatsapp && isWhatsappBusiness) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // The button reads the field when tapped, not now, so the overlay can stay up
                    // while the user edits the text.
                    whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Example: input "love" gives "*•.¸♡ love ♡¸.•*".
                                String text = "*•.¸♡ " + TextMagicActivity.textChanger.getText().toString() + " ♡¸.•*";
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // The chooser is started from the fragment; if the fragment is no
                                // longer attached, getActivity() at the top of this listener
                                // returns null and fails first.
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                    businessShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            // For input "a/b", Uri.encode gives "a%2Fb", so the slash is not read
                            // as a path separator inside the query.
                            String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("*•.¸♡ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ♡¸.•*").toString();
                            intent.setData(Uri.parse(url));
                            // The resolve check runs after setData, so the full Uri is part of
                            // what gets resolved.
                            if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsappBusiness) {
                    // Business-only branch for style 8.
                    Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("*•.¸♡ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ♡¸.•*").toString();
                    intent.setData(Uri.parse(url));
                    if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsapp) {
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // Example: input "love" is sent as "*•.¸♡ love ♡¸.•*", the same as the
                        // overlay's WhatsApp button.
                        String text = "*•.¸♡ " + TextMagicActivity.textChanger.getText().toString() + " ♡¸.•*";
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // The message names WhatsApp even though this branch was chosen because
                        // WhatsApp was found moments earlier.
                        TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        // Style 9 copy. The frame literals start and end with box-drawing corners, and the input
        // sits between them with one space on each side.
        styledText9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the warning toast shown, no ClipboardManager is fetched at all.
                if (TextShareHelper.textEquals(styledText9, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Same frame pair as the styledText9 watcher line.
                    String text = TextShareHelper.newBuilder("╰☆☆ ").append(TextMagicActivity.textChanger.getText().toString()).append(" ☆☆╮").toString();
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Style 9 share icon. The overlay, Business and WhatsApp paths all use the corner-and-star
        // frame.
        w9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsapp = isWhatsAppInstalled("com.whatsapp");
                boolean isWhatsappBusiness = isWhatsAppBusinessInstalled("com.whatsapp.w4b");
                // With both apps found, this tap sends nothing; it only prepares the overlay for a
                // second tap.
                if (isWhatsapp && isWhatsappBusiness) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // The rebound button keeps this listener until another icon's both-installed
                    // branch replaces it.
                    whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Example: input "hi" gives "╰☆☆ hi ☆☆╮".
                                String text = "╰☆☆ " + TextMagicActivity.textChanger.getText().toString() + " ☆☆╮";
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // A chooser is used even though setPackage already limits the
                                // targets, so the user still confirms the target activity.
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                    businessShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            // For input "it's", Uri.encode leaves the apostrophe as is, because it
                            // is one of the characters Uri.encode does not escape.
                            String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("╰☆☆ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ☆☆╮").toString();
                            intent.setData(Uri.parse(url));
                            // The intent is launched only after a successful resolve.
                            if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsappBusiness) {
                    // Business-only branch for style 9.
                    Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("╰☆☆ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ☆☆╮").toString();
                    intent.setData(Uri.parse(url));
                    if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsapp) {
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // Sent through EXTRA_TEXT without encoding, so the apostrophe and every
                        // other character arrive as typed.
                        String text = "╰☆☆ " + TextMagicActivity.textChanger.getText().toString() + " ☆☆╮";
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // No retry or fallback to Business; the tap ends with this toast.
                        TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        // Style 10 copy. The frame pair is parenthesis-shaped and mirrored.
        styledText10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview is compared through TextShareHelper rather than by calling getText()
                // directly.
                if (TextShareHelper.textEquals(styledText10, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The same two frame literals as the watcher line and both w10 share paths.
                    String text = TextShareHelper.newBuilder("(¯´•._.• ").append(TextMagicActivity.textChanger.getText().toString()).append(" •._.•´¯)").toString();
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Style 10 share icon. The paths differ from the other icons only in the frame literals.
        w10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsapp = isWhatsAppInstalled("com.whatsapp");
                boolean isWhatsappBusiness = isWhatsAppBusinessInstalled("com.whatsapp.w4b");
                // Both apps found: the overlay is shown and bound to style 10.
                if (isWhatsapp && isWhatsappBusiness) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // Replaces the WhatsApp button's previous listener; there is no list of
                    // listeners to clear.
                    whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Example: input "ok" gives "(¯´•._.• ok •._.•´¯)".
                                String text = "(¯´•._.• " + TextMagicActivity.textChanger.getText().toString() + " •._.•´¯)";
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // The chooser shows the share targets inside com.whatsapp; the
                                // listener does not track whether anything was picked.
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                    businessShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            // For input "q?", Uri.encode gives "q%3F", so the question mark stays
                            // part of the text value.
                            String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("(¯´•._.• ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" •._.•´¯)").toString();
                            intent.setData(Uri.parse(url));
                            // Nothing is logged or shown when this check fails.
                            if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsappBusiness) {
                    // Business-only branch for style 10.
                    Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("(¯´•._.• ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" •._.•´¯)").toString();
                    intent.setData(Uri.parse(url));
                    if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsapp) {
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // Raw concatenation; no builder and no encoding on this path.
                        String text = "(¯´•._.• " + TextMagicActivity.textChanger.getText().toString() + " •._.•´¯)";
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // Lookup failure only; other errors propagate.
                        TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        // Style 11 copy. The frame literals contain a low double quote and other marks, and all of
        // them are copied verbatim.
        styledText11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison uses the preview's current text at tap time.
                if (TextShareHelper.textEquals(styledText11, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The frames are assembled around the live field text in the same order as the
                    // watcher line.
                    String text = TextShareHelper.newBuilder("¸„.-•~¹°”ˆ˜¨ ").append(TextMagicActivity.textChanger.getText().toString()).append(" ¨˜ˆ”°¹~•-.„¸").toString();
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Style 11 share icon. Each tap checks the packages again before choosing a path.
        w11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsapp = isWhatsAppInstalled("com.whatsapp");
                boolean isWhatsappBusiness = isWhatsAppBusinessInstalled("com.whatsapp.w4b");
                // Combined case first, so a device with both apps is never sent straight to one of
                // them.
                if (isWhatsapp && isWhatsappBusiness) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // The listener closes over nothing that changes, so it can stay bound across
                    // many taps.
                    whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Example: input "hey" gives "¸„.-•~¹°”ˆ˜¨ hey ¨˜ˆ”°¹~•-.„¸".
                                String text = "¸„.-•~¹°”ˆ˜¨ " + TextMagicActivity.textChanger.getText().toString() + " ¨˜ˆ”°¹~•-.„¸";
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // The chooser is shown over the current activity.
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                    businessShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            // For input "a b c", Uri.encode gives "a%20b%20c"; the frames are
                            // appended raw on both sides.
                            String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("¸„.-•~¹°”ˆ˜¨ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ¨˜ˆ”°¹~•-.„¸").toString();
                            intent.setData(Uri.parse(url));
                            // The resolve result itself is not used beyond the null test.
                            if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsappBusiness) {
                    // Business-only branch for style 11.
                    Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("¸„.-•~¹°”ˆ˜¨ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ¨˜ˆ”°¹~•-.„¸").toString();
                    intent.setData(Uri.parse(url));
                    if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsapp) {
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // Example: input "hey" is sent exactly as in the overlay's WhatsApp
                        // button.
                        String text = "¸„.-•~¹°”ˆ˜¨ " + TextMagicActivity.textChanger.getText().toString() + " ¨˜ˆ”°¹~•-.„¸";
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // Same toast text as every other not-installed branch.
                        TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        // Style 12 copy. The shaded-block frames mirror each other.
        styledText12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this comparison reports a match, the copy branch is skipped and the warning
                // toast is shown.
                if (TextShareHelper.textEquals(styledText12, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Frame, input, frame: the same order as every other style.
                    String text = TextShareHelper.newBuilder("░▒▓█ ").append(TextMagicActivity.textChanger.getText().toString()).append(" █▓▒░").toString();
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Style 12 share icon. It shares the overlay with every other icon.
        w12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsapp = isWhatsAppInstalled("com.whatsapp");
                boolean isWhatsappBusiness = isWhatsAppBusinessInstalled("com.whatsapp.w4b");
                // Both apps found: the overlay is shown even if it is already visible.
                if (isWhatsapp && isWhatsappBusiness) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // The new listener replaces the previous icon's listener in full; nothing of
                    // the previous style carries over.
                    whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Example: input "go" gives "░▒▓█ go █▓▒░".
                                String text = "░▒▓█ " + TextMagicActivity.textChanger.getText().toString() + " █▓▒░";
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // Launches the chooser from this fragment; the result is not
                                // awaited.
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                    businessShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            // For input "100%", Uri.encode gives "100%25", so the percent sign is
                            // not taken as the start of an escape.
                            String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("░▒▓█ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" █▓▒░").toString();
                            intent.setData(Uri.parse(url));
                            // The launch is skipped when no activity resolves the intent.
                            if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsappBusiness) {
                    // Business-only branch for style 12.
                    Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("░▒▓█ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" █▓▒░").toString();
                    intent.setData(Uri.parse(url));
                    if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsapp) {
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // The text travels unencoded in EXTRA_TEXT.
                        String text = "░▒▓█ " + TextMagicActivity.textChanger.getText().toString() + " █▓▒░";
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // The toast replaces the chooser when the lookup fails.
                        TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        // Style 13 copy. This frame extends the style 12 blocks with arrow and line characters.
        styledText13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check sees whatever the watcher last set on styledText13.
                if (TextShareHelper.textEquals(styledText13, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The copied string is built afresh here; editing only the watcher line would
                    // make the preview and the clipboard disagree.
                    String text = TextShareHelper.newBuilder("░▒▓█►─═ ").append(TextMagicActivity.textChanger.getText().toString()).append(" ═─◄█▓▒░").toString();
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Style 13 share icon. Same decision flow as every other icon.
        w13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsapp = isWhatsAppInstalled("com.whatsapp");
                boolean isWhatsappBusiness = isWhatsAppBusinessInstalled("com.whatsapp.w4b");
                // The overlay branch sends nothing by itself; the user's next button tap does.
                if (isWhatsapp && isWhatsappBusiness) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // Bound to style 13 until another icon's overlay branch runs.
                    whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Example: input "win" gives "░▒▓█►─═ win ═─◄█▓▒░".
                                String text = "░▒▓█►─═ " + TextMagicActivity.textChanger.getText().toString() + " ═─◄█▓▒░";
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // The package is already pinned, so the chooser cannot send this
                                // text to an app outside it.
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                    businessShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            // For input "A&B", Uri.encode gives "A%26B", which keeps the ampersand
                            // from starting a new query parameter.
                            String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("░▒▓█►─═ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ═─◄█▓▒░").toString();
                            intent.setData(Uri.parse(url));
                            // Launch only when the intent resolves.
                            if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsappBusiness) {
                    // Business-only branch for style 13.
                    Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("░▒▓█►─═ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ═─◄█▓▒░").toString();
                    intent.setData(Uri.parse(url));
                    if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsapp) {
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // The same frame literals as the preview and copy handler.
                        String text = "░▒▓█►─═ " + TextMagicActivity.textChanger.getText().toString() + " ═─◄█▓▒░";
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // Same toast as the overlay path.
                        TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        // Style 14 copy. This frame includes a CJK character, which is copied unchanged.
        styledText14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The warning toast depends on the preview, not the field.
                if (TextShareHelper.textEquals(styledText14, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip content is recomputed from the live field.
                    String text = TextShareHelper.newBuilder("★彡 ").append(TextMagicActivity.textChanger.getText().toString()).append(" 彡★").toString();
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Style 14 share icon. It is the last icon before the numbering jumps to 16.
        w14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsapp = isWhatsAppInstalled("com.whatsapp");
                boolean isWhatsappBusiness = isWhatsAppBusinessInstalled("com.whatsapp.w4b");
                // Both apps found: the overlay is shown with both buttons bound to style 14.
                if (isWhatsapp && isWhatsappBusiness) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // Rebinding here is what ties the overlay to this icon.
                    whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Example: input "star" gives "★彡 star 彡★".
                                String text = "★彡 " + TextMagicActivity.textChanger.getText().toString() + " 彡★";
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // A chooser restricted to com.whatsapp activities.
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                    businessShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            // The CJK frame character is appended without encoding; only the input
                            // goes through Uri.encode.
                            String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("★彡 ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" 彡★").toString();
                            intent.setData(Uri.parse(url));
                            // No launch when resolution fails.
                            if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsappBusiness) {
                    // Business-only branch for style 14.
                    Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("★彡 ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" 彡★").toString();
                    intent.setData(Uri.parse(url));
                    if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsapp) {
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // Sent as typed between the two frames.
                        String text = "★彡 " + TextMagicActivity.textChanger.getText().toString() + " 彡★";
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // Reached when the lookup throws.
                        TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });

        // Style 16 copy. There is no style 15 handler before this one. The arrow frames point
        // toward the input from both sides.
        styledText16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview check guards the copy branch.
                if (TextShareHelper.textEquals(styledText16, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Same frames as the styledText16 watcher line.
                    String text = TextShareHelper.newBuilder("➶➶➶➶➶ ").append(TextMagicActivity.textChanger.getText().toString()).append(" ➷➷➷➷➷").toString();
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Style 16 share icon. w15 is never looked up or bound.
        w16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsapp = isWhatsAppInstalled("com.whatsapp");
                boolean isWhatsappBusiness = isWhatsAppBusinessInstalled("com.whatsapp.w4b");
                // Both apps found: the overlay is bound to style 16.
                if (isWhatsapp && isWhatsappBusiness) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // Replaces whatever style the WhatsApp button sent before this tap.
                    whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Example: input "up" gives "➶➶➶➶➶ up ➷➷➷➷➷".
                                String text = "➶➶➶➶➶ " + TextMagicActivity.textChanger.getText().toString() + " ➷➷➷➷➷";
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // The chooser targets only com.whatsapp activities.
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                    businessShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            // For input "x y", Uri.encode gives "x%20y"; the arrow frames are
                            // appended raw.
                            String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("➶➶➶➶➶ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ➷➷➷➷➷").toString();
                            intent.setData(Uri.parse(url));
                            // Launch only on a non-null resolve result.
                            if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsappBusiness) {
                    // Business-only branch for style 16.
                    Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("➶➶➶➶➶ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ➷➷➷➷➷").toString();
                    intent.setData(Uri.parse(url));
                    if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsapp) {
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // Raw text, no encoding.
                        String text = "➶➶➶➶➶ " + TextMagicActivity.textChanger.getText().toString() + " ➷➷➷➷➷";
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // Same message as the other not-installed branches.
                        TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        // Style 17 copy. The frame alternates upper and lower half blocks, and its two sides are
        // mirrored.
        styledText17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outcome depends on styledText17's current text.
                if (TextShareHelper.textEquals(styledText17, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Rebuilt from the field so the clip matches the latest input.
                    String text = TextShareHelper.newBuilder("▀▄▀▄▀▄ ").append(TextMagicActivity.textChanger.getText().toString()).append(" ▄▀▄▀▄▀").toString();
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Style 17 share icon. Same three-way decision as the other icons.
        w17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsapp = isWhatsAppInstalled("com.whatsapp");
                boolean isWhatsappBusiness = isWhatsAppBusinessInstalled("com.whatsapp.w4b");
                // Both apps found: the overlay is shown and bound to style 17.
                if (isWhatsapp && isWhatsappBusiness) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // Replaces the WhatsApp button's prior listener.
                    whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Example: input "hi" gives "▀▄▀▄▀▄ hi ▄▀▄▀▄▀".
                                String text = "▀▄▀▄▀▄ " + TextMagicActivity.textChanger.getText().toString() + " ▄▀▄▀▄▀";
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // The chooser is shown on every tap; nothing remembers the user's
                                // previous choice here.
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                    businessShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            // For input "a+b", Uri.encode gives "a%2Bb", so the plus sign is
                            // preserved rather than decoded as a space.
                            String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("▀▄▀▄▀▄ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ▄▀▄▀▄▀").toString();
                            intent.setData(Uri.parse(url));
                            // Silent when nothing resolves.
                            if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsappBusiness) {
                    // Business-only branch for style 17.
                    Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("▀▄▀▄▀▄ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ▄▀▄▀▄▀").toString();
                    intent.setData(Uri.parse(url));
                    if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsapp) {
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // Sent without encoding.
                        String text = "▀▄▀▄▀▄ " + TextMagicActivity.textChanger.getText().toString() + " ▄▀▄▀▄▀";
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // Toast instead of a chooser when the lookup throws.
                        TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        // Style 18 copy. The frame is the same face literal on both sides.
        styledText18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check reads the preview text that the watcher maintains.
                if (TextShareHelper.textEquals(styledText18, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Frame, input, frame, rebuilt at tap time.
                    String text = TextShareHelper.newBuilder("(-_-) ").append(TextMagicActivity.textChanger.getText().toString()).append(" (-_-)").toString();
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Style 18 share icon. It follows the decision order shared by every icon.
        w18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsapp = isWhatsAppInstalled("com.whatsapp");
                boolean isWhatsappBusiness = isWhatsAppBusinessInstalled("com.whatsapp.w4b");
                // Both apps found: the overlay is bound to style 18.
                if (isWhatsapp && isWhatsappBusiness) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // This tap's listener replaces the previous one.
                    whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Example: input "meh" gives "(-_-) meh (-_-)".
                                String text = "(-_-) " + TextMagicActivity.textChanger.getText().toString() + " (-_-)";
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // The chooser is limited to com.whatsapp.
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                    businessShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            // The underscores and parentheses in the frame are appended raw. In
                            // the input, Uri.encode leaves "_", "(" and ")" unescaped as well.
                            String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("(-_-) ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" (-_-)").toString();
                            intent.setData(Uri.parse(url));
                            // Launch gated on resolution.
                            if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsappBusiness) {
                    // Business-only branch for style 18.
                    Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("(-_-) ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" (-_-)").toString();
                    intent.setData(Uri.parse(url));
                    if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsapp) {
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // The text arrives exactly as in the preview.
                        String text = "(-_-) " + TextMagicActivity.textChanger.getText().toString() + " (-_-)";
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // Same toast as the other branches.
                        TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        // Style 19 copy. The frames contain CJK characters plus apostrophes and asterisks, all
        // copied verbatim.
        styledText19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The warning toast is shown when the preview compares equal to the empty string.
                if (TextShareHelper.textEquals(styledText19, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The same frames as the watcher line for styledText19.
                    String text = TextShareHelper.newBuilder("-漫~*'¨¯¨'*·舞~ ").append(TextMagicActivity.textChanger.getText().toString()).append(" ~舞*'¨¯¨'*·~漫-").toString();
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Style 19 share icon. Same flow as the other icons.
        w19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsapp = isWhatsAppInstalled("com.whatsapp");
                boolean isWhatsappBusiness = isWhatsAppBusinessInstalled("com.whatsapp.w4b");
                // Both apps found: the overlay is bound to style 19.
                if (isWhatsapp && isWhatsappBusiness) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // Replaces the earlier listener on the WhatsApp button.
                    whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Example: input "hi" gives "-漫~*'¨¯¨'*·舞~ hi ~舞*'¨¯¨'*·~漫-".
                                String text = "-漫~*'¨¯¨'*·舞~ " + TextMagicActivity.textChanger.getText().toString() + " ~舞*'¨¯¨'*·~漫-";
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // The chooser is confined to com.whatsapp.
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                    businessShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            // For input "a~b", Uri.encode keeps the tilde as is, since it is one
                            // of the unreserved characters.
                            String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("-漫~*'¨¯¨'*·舞~ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ~舞*'¨¯¨'*·~漫-").toString();
                            intent.setData(Uri.parse(url));
                            // No launch without a resolving activity.
                            if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsappBusiness) {
                    // Business-only branch for style 19.
                    Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("-漫~*'¨¯¨'*·舞~ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ~舞*'¨¯¨'*·~漫-").toString();
                    intent.setData(Uri.parse(url));
                    if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsapp) {
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // Plain concatenation, no encoding.
                        String text = "-漫~*'¨¯¨'*·舞~ " + TextMagicActivity.textChanger.getText().toString() + " ~舞*'¨¯¨'*·~漫-";
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // Toast on lookup failure.
                        TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        // Style 20 copy. The closing frame is not an exact mirror of the opening frame, and this
        // handler copies both exactly as the watcher shows them.
        styledText20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guarded by the preview comparison.
                if (TextShareHelper.textEquals(styledText20, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Same pair as the styledText20 watcher line, including the extra space in the
                    // closing frame.
                    String text = TextShareHelper.newBuilder("๑۞๑,¸¸,ø¤º°`°๑۩ ").append(TextMagicActivity.textChanger.getText().toString()).append(" ๑۩ ,¸¸,ø¤º°`°๑۞๑").toString();
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Style 20 share icon. Same three-way decision as the other icons.
        w20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsapp = isWhatsAppInstalled("com.whatsapp");
                boolean isWhatsappBusiness = isWhatsAppBusinessInstalled("com.whatsapp.w4b");
                // Both apps found: the overlay is bound to style 20.
                if (isWhatsapp && isWhatsappBusiness) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // Replaces the WhatsApp button's previous listener.
                    whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Example: input "hi" gives "๑۞๑,¸¸,ø¤º°`°๑۩ hi ๑۩ ,¸¸,ø¤º°`°๑۞๑".
                                String text = "๑۞๑,¸¸,ø¤º°`°๑۩ " + TextMagicActivity.textChanger.getText().toString() + " ๑۩ ,¸¸,ø¤º°`°๑۞๑";
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // The chooser lists only com.whatsapp activities.
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                    businessShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            // The frames contain commas and a backtick that are appended without
                            // encoding; only the input part is escaped.
                            String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("๑۞๑,¸¸,ø¤º°`°๑۩ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ๑۩ ,¸¸,ø¤º°`°๑۞๑").toString();
                            intent.setData(Uri.parse(url));
                            // The launch depends on resolution.
                            if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsappBusiness) {
                    // Business-only branch for style 20.
                    Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("๑۞๑,¸¸,ø¤º°`°๑۩ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ๑۩ ,¸¸,ø¤º°`°๑۞๑").toString();
                    intent.setData(Uri.parse(url));
                    if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsapp) {
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // Sent unencoded.
                        String text = "๑۞๑,¸¸,ø¤º°`°๑۩ " + TextMagicActivity.textChanger.getText().toString() + " ๑۩ ,¸¸,ø¤º°`°๑۞๑";
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // Same toast text.
                        TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        // Style 21 copy. The bracket frames touch the input with no spaces.
        styledText21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is made against the preview text.
                if (TextShareHelper.textEquals(styledText21, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Frames with no spaces, matching the styledText21 watcher line.
                    String text = TextShareHelper.newBuilder("【｡_｡】").append(TextMagicActivity.textChanger.getText().toString()).append("【｡_｡】").toString();
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Style 21 share icon. Same flow as the other icons.
        w21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsapp = isWhatsAppInstalled("com.whatsapp");
                boolean isWhatsappBusiness = isWhatsAppBusinessInstalled("com.whatsapp.w4b");
                // Both apps found: the overlay is bound to style 21.
                if (isWhatsapp && isWhatsappBusiness) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // Replaces the prior WhatsApp listener.
                    whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Example: input "hi" gives "【｡_｡】hi【｡_｡】", with no spaces.
                                String text = "【｡_｡】" + TextMagicActivity.textChanger.getText().toString() + "【｡_｡】";
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // The chooser is restricted to com.whatsapp.
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                    businessShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            // For input "a b", the query ends with the bracket frame, then
                            // "a%20b", then the bracket frame, with nothing between them.
                            String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("【｡_｡】").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append("【｡_｡】").toString();
                            intent.setData(Uri.parse(url));
                            // Launch only if resolvable.
                            if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsappBusiness) {
                    // Business-only branch for style 21.
                    Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("【｡_｡】").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append("【｡_｡】").toString();
                    intent.setData(Uri.parse(url));
                    if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsapp) {
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // Unencoded text sent flush against the brackets.
                        String text = "【｡_｡】" + TextMagicActivity.textChanger.getText().toString() + "【｡_｡】";
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // Toast on lookup failure.
                        TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        // Style 22 copy. The dot-and-flower frame is mirrored on each side.
        styledText22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview comparison decides whether to copy.
                if (TextShareHelper.textEquals(styledText22, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Rebuilt from the field with the style 22 frames.
                    String text = TextShareHelper.newBuilder("◦•●◉✿ ").append(TextMagicActivity.textChanger.getText().toString()).append(" ✿◉●•◦").toString();
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Style 22 share icon. Same decision order as the other icons.
        w22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsapp = isWhatsAppInstalled("com.whatsapp");
                boolean isWhatsappBusiness = isWhatsAppBusinessInstalled("com.whatsapp.w4b");
                // Both apps found: the overlay is bound to style 22.
                if (isWhatsapp && isWhatsappBusiness) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // Replaces the earlier listener.
                    whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Example: input "hi" gives "◦•●◉✿ hi ✿◉●•◦".
                                String text = "◦•●◉✿ " + TextMagicActivity.textChanger.getText().toString() + " ✿◉●•◦";
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // The chooser is confined to the pinned package.
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                    businessShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            // For input "a\"b", Uri.encode escapes the double quote as "%22".
                            String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("◦•●◉✿ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ✿◉●•◦").toString();
                            intent.setData(Uri.parse(url));
                            // Silent when unresolvable.
                            if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsappBusiness) {
                    // Business-only branch for style 22.
                    Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("◦•●◉✿ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ✿◉●•◦").toString();
                    intent.setData(Uri.parse(url));
                    if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsapp) {
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // Sent as raw text.
                        String text = "◦•●◉✿ " + TextMagicActivity.textChanger.getText().toString() + " ✿◉●•◦";
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // Same toast.
                        TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        // Style 23 copy. Unlike most styles, the frame is the same literal on both sides rather
        // than a mirrored pair.
        styledText23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check reads styledText23.
                if (TextShareHelper.textEquals(styledText23, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Frame, input, frame, using one literal twice.
                    String text = TextShareHelper.newBuilder("╚»★«╝ ").append(TextMagicActivity.textChanger.getText().toString()).append(" ╚»★«╝").toString();
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Style 23 share icon. Same flow as the other icons.
        w23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsapp = isWhatsAppInstalled("com.whatsapp");
                boolean isWhatsappBusiness = isWhatsAppBusinessInstalled("com.whatsapp.w4b");
                // Both apps found: the overlay is bound to style 23.
                if (isWhatsapp && isWhatsappBusiness) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // Replaces the WhatsApp listener.
                    whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Example: input "hi" gives "╚»★«╝ hi ╚»★«╝".
                                String text = "╚»★«╝ " + TextMagicActivity.textChanger.getText().toString() + " ╚»★«╝";
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // The chooser is limited to com.whatsapp.
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                    businessShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            // The guillemets and box characters in the frames are appended raw;
                            // only the input goes through Uri.encode.
                            String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("╚»★«╝ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ╚»★«╝").toString();
                            intent.setData(Uri.parse(url));
                            // No launch when unresolved.
                            if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsappBusiness) {
                    // Business-only branch for style 23.
                    Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("╚»★«╝ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ╚»★«╝").toString();
                    intent.setData(Uri.parse(url));
                    if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsapp) {
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // Unencoded text.
                        String text = "╚»★«╝ " + TextMagicActivity.textChanger.getText().toString() + " ╚»★«╝";
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // Toast on lookup failure.
                        TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        // Style 24 copy. Style 27 uses these same literals, so the two copy handlers put the same
        // clip on the clipboard.
        styledText24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guarded by the preview check.
                if (TextShareHelper.textEquals(styledText24, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The frames include music symbols separated by spaces.
                    String text = TextShareHelper.newBuilder("ღ(¯`◕‿◕´¯) ♫ ♪ ♫ ").append(TextMagicActivity.textChanger.getText().toString()).append(" ♫ ♪ ♫ (¯`◕‿◕´¯)ღ").toString();
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Style 24 share icon. Same flow as w27.
        w24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsapp = isWhatsAppInstalled("com.whatsapp");
                boolean isWhatsappBusiness = isWhatsAppBusinessInstalled("com.whatsapp.w4b");
                // Both apps found: the overlay is bound to style 24.
                if (isWhatsapp && isWhatsappBusiness) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // Replaces the WhatsApp listener; after a tap on w27 instead, the button would
                    // send the same text anyway.
                    whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Example: input "hi" gives "ღ(¯`◕‿◕´¯) ♫ ♪ ♫ hi ♫ ♪ ♫
                                // (¯`◕‿◕´¯)ღ".
                                String text = "ღ(¯`◕‿◕´¯) ♫ ♪ ♫ " + TextMagicActivity.textChanger.getText().toString() + " ♫ ♪ ♫ (¯`◕‿◕´¯)ღ";
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // The chooser is restricted to com.whatsapp.
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                    businessShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            // The frame's spaces and backticks stay raw in the URL; the input part
                            // is encoded separately.
                            String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("ღ(¯`◕‿◕´¯) ♫ ♪ ♫ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ♫ ♪ ♫ (¯`◕‿◕´¯)ღ").toString();
                            intent.setData(Uri.parse(url));
                            // Launch only when resolvable.
                            if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsappBusiness) {
                    // Business-only branch for style 24.
                    Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("ღ(¯`◕‿◕´¯) ♫ ♪ ♫ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ♫ ♪ ♫ (¯`◕‿◕´¯)ღ").toString();
                    intent.setData(Uri.parse(url));
                    if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsapp) {
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // Sent unencoded.
                        String text = "ღ(¯`◕‿◕´¯) ♫ ♪ ♫ " + TextMagicActivity.textChanger.getText().toString() + " ♫ ♪ ♫ (¯`◕‿◕´¯)ღ";
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // Same toast.
                        TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        // Style 25 copy. The opening frame ends with « and the closing frame starts with », so the
        // two sides mirror each other.
        styledText25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview comparison gates the copy.
                if (TextShareHelper.textEquals(styledText25, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The same literals as the styledText25 watcher line.
                    String text = TextShareHelper.newBuilder("«-(¯`v´¯)-« ").append(TextMagicActivity.textChanger.getText().toString()).append(" »-(¯`v´¯)-»").toString();
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Style 25 share icon. Same flow as the other icons.
        w25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsapp = isWhatsAppInstalled("com.whatsapp");
                boolean isWhatsappBusiness = isWhatsAppBusinessInstalled("com.whatsapp.w4b");
                // Both apps found: the overlay is bound to style 25.
                if (isWhatsapp && isWhatsappBusiness) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // Replaces the earlier WhatsApp listener.
                    whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Example: input "hi" gives "«-(¯`v´¯)-« hi »-(¯`v´¯)-»".
                                String text = "«-(¯`v´¯)-« " + TextMagicActivity.textChanger.getText().toString() + " »-(¯`v´¯)-»";
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // The chooser is limited to com.whatsapp.
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                    businessShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            // For input "a<b", Uri.encode gives "a%3Cb".
                            String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("«-(¯`v´¯)-« ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" »-(¯`v´¯)-»").toString();
                            intent.setData(Uri.parse(url));
                            // Silent if unresolved.
                            if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsappBusiness) {
                    // Business-only branch for style 25.
                    Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("«-(¯`v´¯)-« ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" »-(¯`v´¯)-»").toString();
                    intent.setData(Uri.parse(url));
                    if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsapp) {
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // Raw text, no encoding.
                        String text = "«-(¯`v´¯)-« " + TextMagicActivity.textChanger.getText().toString() + " »-(¯`v´¯)-»";
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // Toast on lookup failure.
                        TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        // Style 26 copy. The frames combine flowers, stars and punctuation in mirrored order.
        styledText26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is made against the preview.
                if (TextShareHelper.textEquals(styledText26, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Frame, input, frame, matching the watcher line.
                    String text = TextShareHelper.newBuilder("✿.｡.:* ☆:**:. ").append(TextMagicActivity.textChanger.getText().toString()).append(" .:**:.☆*.:｡.✿").toString();
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }

        });
        // Style 26 share icon. Same flow as the other icons.
        w26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsapp = isWhatsAppInstalled("com.whatsapp");
                boolean isWhatsappBusiness = isWhatsAppBusinessInstalled("com.whatsapp.w4b");
                // Both apps found: the overlay is bound to style 26.
                if (isWhatsapp && isWhatsappBusiness) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // Replaces the WhatsApp listener.
                    whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Example: input "hi" gives "✿.｡.:* ☆:**:. hi .:**:.☆*.:｡.✿".
                                String text = "✿.｡.:* ☆:**:. " + TextMagicActivity.textChanger.getText().toString() + " .:**:.☆*.:｡.✿";
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // The chooser is confined to com.whatsapp.
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                    businessShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            // The colons and asterisks in the frames are appended raw; for input
                            // "a:b", Uri.encode gives "a%3Ab".
                            String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("✿.｡.:* ☆:**:. ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" .:**:.☆*.:｡.✿").toString();
                            intent.setData(Uri.parse(url));
                            // Launch only if resolvable.
                            if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsappBusiness) {
                    // Business-only branch for style 26.
                    Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("✿.｡.:* ☆:**:. ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" .:**:.☆*.:｡.✿").toString();
                    intent.setData(Uri.parse(url));
                    if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsapp) {
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // Sent as typed.
                        String text = "✿.｡.:* ☆:**:. " + TextMagicActivity.textChanger.getText().toString() + " .:**:.☆*.:｡.✿";
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // Same toast.
                        TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        // Style 27 copy. It uses the style 24 literals, so its clip equals the style 24 clip for
        // the same input.
        styledText27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check reads styledText27, which the watcher fills with the same text as
                // styledText24.
                if (TextShareHelper.textEquals(styledText27, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Same frames as the style 24 copy handler.
                    String text = TextShareHelper.newBuilder("ღ(¯`◕‿◕´¯) ♫ ♪ ♫ ").append(TextMagicActivity.textChanger.getText().toString()).append(" ♫ ♪ ♫ (¯`◕‿◕´¯)ღ").toString();
                    ClipData clip = ClipData.newPlainText("text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Style 27 share icon. Every path matches w24 in text, so the two icons send the same
        // string.
        w27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsapp = isWhatsAppInstalled("com.whatsapp");
                boolean isWhatsappBusiness = isWhatsAppBusinessInstalled("com.whatsapp.w4b");

                // Both apps found: the overlay is bound to style 27.
                if (isWhatsapp && isWhatsappBusiness) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // After this tap, the overlay buttons send the style 24/27 frame text.
                    whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                Intent waIntent = new Intent(Intent.ACTION_SEND);
                                waIntent.setType("text/plain");
                                // Example: input "hi" gives the same string as style 24,
                                // "ღ(¯`◕‿◕´¯) ♫ ♪ ♫ hi ♫ ♪ ♫ (¯`◕‿◕´¯)ღ".
                                String text = "ღ(¯`◕‿◕´¯) ♫ ♪ ♫ " + TextMagicActivity.textChanger.getText().toString() + " ♫ ♪ ♫ (¯`◕‿◕´¯)ღ";
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                waIntent.setPackage("com.whatsapp");
                                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                                // The chooser is limited to com.whatsapp.
                                startActivity(Intent.createChooser(waIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException e) {
                                TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                    businessShareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            // Same URL as w24 would build for the same input.
                            String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("ღ(¯`◕‿◕´¯) ♫ ♪ ♫ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ♫ ♪ ♫ (¯`◕‿◕´¯)ღ").toString();
                            intent.setData(Uri.parse(url));
                            // Launch only if resolvable.
                            if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsappBusiness) {
                    // Business-only branch for style 27.
                    Intent intent = TextShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    String url = TextShareHelper.newBuilder("https://api.whatsapp.com/send?phone=").append("&text=").append("ღ(¯`◕‿◕´¯) ♫ ♪ ♫ ").append(Uri.encode(TextMagicActivity.textChanger.getText().toString())).append(" ♫ ♪ ♫ (¯`◕‿◕´¯)ღ").toString();
                    intent.setData(Uri.parse(url));
                    if (TextShareHelper.resolveActivity(GarneRioFragment.this, intent) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsapp) {
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        // Sent without encoding.
                        String text = "ღ(¯`◕‿◕´¯) ♫ ♪ ♫ " + TextMagicActivity.textChanger.getText().toString() + " ♫ ♪ ♫ (¯`◕‿◕´¯)ღ";
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        waIntent.setPackage("com.whatsapp");
                        waIntent.putExtra(Intent.EXTRA_TEXT, text);
                        startActivity(Intent.createChooser(waIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        // Toast on lookup failure.
                        TextShareHelper.showToast(GarneRioFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        // Returns the inflated root. Every preview, handler and overlay reference set up above
        // hangs off this view or the fields filled from it.
        return view;
    }

    /**
     * Interface with no methods. onAttach requires the host context to implement it.
     */
    public interface FragmentInteractionListener {
    }
}
