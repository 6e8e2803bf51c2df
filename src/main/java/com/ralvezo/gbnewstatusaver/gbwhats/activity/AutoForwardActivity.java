package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.Manifest;
import android.accessibilityservice.AccessibilityService;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralvezo.gbnewstatusaver.gbwhats.R;
import com.ralvezo.gbnewstatusaver.gbwhats.adapter.ContactAdapter;
import com.ralvezo.gbnewstatusaver.gbwhats.model.ContactModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ads.manager.AdBannerLoader;
import app.feature.core.main.service.BusinessAccessibilityService;
import app.feature.core.main.service.WhatsAppAccessibilityService;
import app.status.core.main.listener.BackPressAdListener;
import app.statussaver.base.common.qureka.QurekaLauncher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@SuppressLint("ResourceType")
public class AutoForwardActivity extends AppCompatActivity {
    public EditText messageText;
    public ConstraintLayout contactSelectorLayout;
    public TextView selectContactsText;
    public ListView contactList;
    public EditText filterInput;
    public RelativeLayout autoForwardButton;
    public TextView numberText;
    public FloatingActionButton doneFab;
    public Spinner appSpinner;
    public GradientDrawable spinnerBackground;
    public List<ContactModel> contacts = new ArrayList<>();
    /**
     * Holds the number text shown in each ticked row. Sending adds a prefix only to the number it
     * sends, so an untick still finds the entry.
     */
    public ArrayList<String> selectedNumbers = new ArrayList<>();
    public Switch showSelectedSwitch;
    public Cursor contactCursor;
    /**
     * Stays empty when neither app is installed. Then no contact query runs and the list stays
     * empty.
     */
    public String selectedApp = "";
    public TextView noDataText;

    public void openQureka(View view){
        QurekaLauncher.open(this);
    }


    @Override
    public void onBackPressed() {
        // Back first closes the picker and clears the filter. Clearing the filter triggers
        // onTextChanged, which rebuilds the full list. Only a second back press, with the picker
        // hidden, exits.
        if (this.contactSelectorLayout.getVisibility() == View.VISIBLE) {

            this.contactSelectorLayout.setVisibility(View.GONE);
            this.filterInput.setText("");
        } else {
            InterstitialHelper.countBackPress();

            AdBannerLoader.getInstance(this).showInterstitial(new BackPressAdListener(this), AdBannerLoader.BACK_AD);
        }
        // Runs on both branches, so the count label is refreshed either way.
        selectContactsText.setText("Select Contacts -  " + selectedNumbers.size() + " Selected");
    }






    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The contacts asked for in onCreate: once granted, the screen is built again and reads
        // them.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            recreate();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean whatsAppFound;
        boolean businessFound;
        boolean whatsAppInstalled;
        boolean businessInstalled;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autoforward);
        this.noDataText =  findViewById(R.id.nodata);

        AdBannerLoader.getInstance(this).showNativeAd(findViewById(R.id.ad_banner), findViewById(R.id.txtNoSpace), AdBannerLoader.admobNativeId, AdBannerLoader.facebookNativeId);

        // getPackageInfo throws NameNotFoundException when the package is absent. Only whether it
        // throws matters here.
        try {
            getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            whatsAppFound = true;
        } catch (PackageManager.NameNotFoundException e) {
            whatsAppFound = false;
        }
        // The spinner listener below reads the flags, so each is copied into a variable
        // assigned only once.
        whatsAppInstalled = whatsAppFound;
        try {
            getPackageManager().getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
            businessFound = true;
        } catch (PackageManager.NameNotFoundException e) {
            businessFound = false;
        }
        businessInstalled = businessFound;
        // Asks for contacts access only when it is not already granted. The contacts are read only
        // once it is: the grant recreates the screen.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS);
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 3);
            }
        }
        this.showSelectedSwitch = findViewById(R.id.showSelected);
        this.contactSelectorLayout = findViewById(R.id.selectContact);
        this.selectContactsText = findViewById(R.id.add);
        this.autoForwardButton = findViewById(R.id.autoforward);
        this.appSpinner = findViewById(R.id.spinner3);
        this.filterInput = findViewById(R.id.filter);
        messageText = findViewById(R.id.msgfor);
        this.contactList = findViewById(R.id.l1);
        this.doneFab = findViewById(R.id.doneFlot);
        this.spinnerBackground = new GradientDrawable();
        this.spinnerBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // Example: a 3 px border with 8 px rounded corners around the spinner.
        this.spinnerBackground.setStroke(3, Color.parseColor("#026D6E"));
        this.spinnerBackground.setCornerRadius(8.0f);
        this.appSpinner.setBackground(this.spinnerBackground);
        // Spinner positions 0 and 1 map to WhatsApp and WhatsApp Business in the listener below. A
        // later position uses its item text, and only when at least one app is installed.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.numbers, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.appSpinner.setAdapter(adapter);
        // WhatsApp wins when both apps are installed. The adapter is set first, so the selection
        // holds.
        if (whatsAppInstalled) {
            this.selectedApp = "WhatsApp";
            this.appSpinner.setSelection(0);
        } else if (businessInstalled) {
            this.appSpinner.setSelection(1);
            this.selectedApp = "WhatsApp Business";
        }

        this.appSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // A recreated screen restores its selection while the spinner is only measured,
                // before it holds a child view.
                TextView selectedView = (TextView) adapterView.getChildAt(0);
                if (selectedView != null) {
                    selectedView.setTextColor(AutoForwardActivity.this.getResources().getColor(R.color.colorPrimary));
                }
                if (position == 0) {
                    AutoForwardActivity.this.selectedApp = "WhatsApp";
                    AutoForwardActivity.this.appSpinner.setSelection(0);
                } else if (position == 1) {
                    AutoForwardActivity.this.appSpinner.setSelection(1);
                    AutoForwardActivity.this.selectedApp = "WhatsApp Business";
                } else if (whatsAppInstalled || businessInstalled) {
                    AutoForwardActivity.this.selectedApp = adapterView.getItemAtPosition(position).toString();
                }
                // Accessibility settings open only when the service for the chosen app is off.
                if (AutoForwardActivity.this.selectedApp.equals("WhatsApp Business")) {
                    if (!AutoForwardActivity.this.isAccessibilityServiceEnabled(AutoForwardActivity.this, BusinessAccessibilityService.class)) {
                        AutoForwardActivity.this.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                    }
                } else if (AutoForwardActivity.this.selectedApp.equals("WhatsApp") && !AutoForwardActivity.this.isAccessibilityServiceEnabled(AutoForwardActivity.this, WhatsAppAccessibilityService.class)) {
                    AutoForwardActivity.this.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                }
                // Once contacts may be read, contactCursor is re-queried for the chosen app's
                // account and the list is rebuilt from it.
                if (ContextCompat.checkSelfPermission(AutoForwardActivity.this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    AutoForwardActivity.this.contactCursor = AutoForwardActivity.this.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"_id", "display_name", "data1", "data2"}, "mimetype='vnd.android.cursor.item/phone_v2' AND account_type= ?", new String[]{AutoForwardActivity.this.selectedApp.equals("WhatsApp Business") ? "com.whatsapp.w4b" : "com.whatsapp"}, (String) null);
                    AutoForwardActivity.this.contacts.clear();
                    while (AutoForwardActivity.this.contactCursor != null && AutoForwardActivity.this.contactCursor.moveToNext()) {
                        AutoForwardActivity.this.contacts.add(new ContactModel(false, AutoForwardActivity.this.contactCursor.getString(AutoForwardActivity.this.contactCursor.getColumnIndex("display_name")), AutoForwardActivity.this.contactCursor.getString(AutoForwardActivity.this.contactCursor.getColumnIndex("data1"))));
                    }
                    if (AutoForwardActivity.this.contactCursor != null) {
                        AutoForwardActivity.this.contactCursor.close();
                    }
                    Collections.sort(AutoForwardActivity.this.contacts, Comparator.comparing(contact -> contact.name));
                    // Setting the filter's text again runs its watcher, which binds a new adapter.
                    AutoForwardActivity.this.filterInput.setText(AutoForwardActivity.this.filterInput.getText());
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.selectContactsText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ((InputMethodManager) AutoForwardActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow((AutoForwardActivity.this.getCurrentFocus() == null ? new View(AutoForwardActivity.this) : AutoForwardActivity.this.getCurrentFocus()).getWindowToken(), 0);
                AutoForwardActivity.this.contactSelectorLayout.setVisibility(View.VISIBLE);
            }
        });
        // Selects phone rows, mimetype phone_v2, whose account type is the chosen app's package.
        // data1 is the number and display_name is the label.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // Nothing to read yet: onRequestPermissionsResult recreates the screen after the grant.
        } else if (this.selectedApp.equals("WhatsApp")) {
            this.contactCursor = getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"_id", "display_name", "data1", "data2"}, "mimetype='vnd.android.cursor.item/phone_v2' AND account_type= ?", new String[]{"com.whatsapp"}, (String) null);
        } else if (this.selectedApp.equals("WhatsApp Business")) {
            this.contactCursor = getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"_id", "display_name", "data1", "data2"}, "mimetype='vnd.android.cursor.item/phone_v2' AND account_type= ?", new String[]{"com.whatsapp.w4b"}, (String) null);
        }
        // A null cursor leaves the list empty. This happens with no app selected or a failed
        // query. Each row is appended, then the list is re-sorted by name and a new adapter is
        // bound. After the last row the bound adapter holds every row in order.
        while (this.contactCursor != null && this.contactCursor.moveToNext()) {
            this.contacts.add(new ContactModel(false, this.contactCursor.getString(this.contactCursor.getColumnIndex("display_name")), this.contactCursor.getString(this.contactCursor.getColumnIndex("data1"))));
            final ContactAdapter contactAdapter = new ContactAdapter(this, this.contacts, getApplicationContext());
            contactAdapter.notifyDataSetChanged();
            Collections.sort(this.contacts, new Comparator<ContactModel>() {
                public int compare(ContactModel first, ContactModel second) {
                    // compareTo is case-sensitive, so uppercase names sort before lowercase ones.
                    return first.name.compareTo(second.name);
                }
            });
            contactAdapter.notifyDataSetChanged();
            this.contactList.setAdapter(contactAdapter);
            this.contactList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    ContactModel contactModel = AutoForwardActivity.this.contacts.get(position);
                    AutoForwardActivity.this.numberText = view.findViewById(R.id.num);
                    if (contactModel.selected) {
                        // Removal uses contactModel.number, while selection adds the R.id.num text
                        // of the row. Both must hold the same string for removal to find the
                        // entry.
                        AutoForwardActivity.this.selectedNumbers.remove(contactModel.number);
                        contactModel.selected = false;
                        AutoForwardActivity.this.contacts.set(position, contactModel);
                        contactAdapter.items = AutoForwardActivity.this.contacts;
                        contactAdapter.notifyDataSetChanged();
                        return;
                    }
                    // The selected flag guards this add, so tapping a ticked row removes it
                    // instead of adding a duplicate.
                    AutoForwardActivity.this.selectedNumbers.add(AutoForwardActivity.this.numberText.getText().toString());
                    contactModel.selected = true;
                    AutoForwardActivity.this.contacts.set(position, contactModel);
                    contactAdapter.items = AutoForwardActivity.this.contacts;
                    contactAdapter.notifyDataSetChanged();
                }
            });
        }
        if (this.contactCursor != null) {
            this.contactCursor.close();
        }
        this.showSelectedSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            }
        });
        this.filterInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Matching is a case-insensitive substring test. The length check only drops names
                // shorter than the query. An empty query matches every contact, so clearing the
                // filter restores the full list.
                int length = charSequence.length();
                final ArrayList<ContactModel> filtered = new ArrayList<>();
                for (ContactModel contactModel : AutoForwardActivity.this.contacts) {
                    if (length <= contactModel.name.length() && contactModel.name.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        filtered.add(contactModel);
                    }
                }

                if (filtered.size() > 0) {
                    noDataText.setVisibility(View.GONE);
                }else{
                    noDataText.setVisibility(View.VISIBLE);
                }

                // A new adapter and click listener are bound on every change, and click positions
                // then index into filtered. filtered holds the same ContactModel objects as
                // contacts, so a toggle here also shows in the full list.
                final ContactAdapter contactAdapter = new ContactAdapter(AutoForwardActivity.this, filtered, AutoForwardActivity.this.getApplicationContext());
                contactAdapter.notifyDataSetChanged();
                AutoForwardActivity.this.contactList.setAdapter(contactAdapter);
                AutoForwardActivity.this.contactList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        ContactModel contactModel = filtered.get(position);
                        AutoForwardActivity.this.numberText = view.findViewById(R.id.num);
                        if (contactModel.selected) {
                            AutoForwardActivity.this.selectedNumbers.remove(contactModel.number);
                            contactModel.selected = false;
                            filtered.set(position, contactModel);
                            contactAdapter.items = filtered;
                            contactAdapter.notifyDataSetChanged();
                            return;
                        }
                        AutoForwardActivity.this.selectedNumbers.add(AutoForwardActivity.this.numberText.getText().toString());
                        contactModel.selected = true;
                        filtered.set(position, contactModel);
                        contactAdapter.items = filtered;
                        contactAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        messageText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        this.doneFab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AutoForwardActivity.this.contactSelectorLayout.setVisibility(View.GONE);
                AutoForwardActivity.this.filterInput.setText("");
                // Example: three ticked numbers give "Select Contacts -  3 Selected".
                AutoForwardActivity.this.selectContactsText.setText("Select Contacts -  " + AutoForwardActivity.this.selectedNumbers.size() + " Selected");
            }
        });
        autoForwardButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                boolean whatsAppInstalled;
                boolean businessInstalled;
                // Installed apps are checked again on click, so changes since onCreate are picked
                // up.
                try {
                    AutoForwardActivity.this.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    whatsAppInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                    whatsAppInstalled = false;
                }
                try {
                    AutoForwardActivity.this.getPackageManager().getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                    businessInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                    businessInstalled = false;
                }
                // Only positions 0 and 1 choose an app. The toast appears only for a later
                // position when both apps are installed.
                if (AutoForwardActivity.this.appSpinner.getSelectedItemPosition() == 0) {
                    AutoForwardActivity.this.selectedApp = "WhatsApp";
                    AutoForwardActivity.this.appSpinner.setSelection(0);
                } else if (AutoForwardActivity.this.appSpinner.getSelectedItemPosition() == 1) {
                    AutoForwardActivity.this.appSpinner.setSelection(1);
                    AutoForwardActivity.this.selectedApp = "WhatsApp Business";
                } else if (businessInstalled && whatsAppInstalled) {
                    Toast.makeText(AutoForwardActivity.this.getApplicationContext(), "You can switch between WhatsApp & WhatsApp Business", Toast.LENGTH_SHORT).show();
                }
                // Starts one VIEW intent per number, in list order. Each one starts only if an
                // activity in the chosen package resolves it, so several chat screens can open
                // back to back.
                if (AutoForwardActivity.this.selectedNumbers.size() >= 1) {
                    for (int i = 0; i < AutoForwardActivity.this.selectedNumbers.size(); i++) {
                        // Ten-digit numbers get the country code prepended
                        String number = AutoForwardActivity.this.selectedNumbers.get(i);
                        if (number.length() == 10) {
                            // Example: "9876543210" is sent as "919876543210". The entry itself
                            // stays as ticked, so unticking the row still removes it.
                            number = "91" + number;
                        }
                        if (AutoForwardActivity.this.selectedApp.equals("WhatsApp")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp");
                            // The number and the "&text=" parameter are joined inside the single
                            // %s. Only the message text goes through Uri.encode, so the number is
                            // inserted as it stands.
                            intent.setData(Uri.parse(String.format("https://api.whatsapp.com/send?phone=%s", number + "&text=" + Uri.encode(AutoForwardActivity.this.messageText.getText().toString() + "\nAutomated with *GB WhatsApp*  : https://play.google.com/store/apps/details?id=com.example.autoforward"))));
                            if (AutoForwardActivity.this.getPackageManager().resolveActivity(intent, 0) != null) {
                                AutoForwardActivity.this.startActivity(intent);
                            }
                        } else if (AutoForwardActivity.this.selectedApp.equals("WhatsApp Business")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp.w4b");
                            intent.setData(Uri.parse(String.format("https://api.whatsapp.com/send?phone=%s", number + "&text=" + Uri.encode(AutoForwardActivity.this.messageText.getText().toString() + "\nAutomated with *GB WhatsApp*  : https://play.google.com/store/apps/details?id=com.example.autoforward"))));
                            if (AutoForwardActivity.this.getPackageManager().resolveActivity(intent, 0) != null) {
                                AutoForwardActivity.this.startActivity(intent);
                            }
                        }
                    }
                    // Returning here limits the "no contact" toast to an empty selection.
                    return;
                }
                Toast.makeText(AutoForwardActivity.this.getApplicationContext(), "You haven't selected any contact", Toast.LENGTH_SHORT).show();
            }
        });

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



    }

    /**
     * True only when accessibility_enabled is 1 and the colon-separated
     * enabled_accessibility_services list contains "package/canonical class name". The match
     * ignores case. A missing setting or a null list counts as not enabled.
     */
    public boolean isAccessibilityServiceEnabled(Context context, Class<? extends AccessibilityService> serviceClass) {
        String expectedService = context.getPackageName() + "/" + serviceClass.getCanonicalName();
        int accessibilityEnabled = 0;
        try {
            accessibilityEnabled = Settings.Secure.getInt(context.getApplicationContext().getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED);
        } catch (Settings.SettingNotFoundException e) {
        }
        TextUtils.SimpleStringSplitter simpleStringSplitter = new TextUtils.SimpleStringSplitter(':');
        if (accessibilityEnabled != 1) {
            return false;
        }
        String enabledServices = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabledServices == null) {
            return false;
        }
        simpleStringSplitter.setString(enabledServices);
        while (simpleStringSplitter.hasNext()) {
            if (simpleStringSplitter.next().equalsIgnoreCase(expectedService)) {
                return true;
            }
        }
        return false;
    }
}
