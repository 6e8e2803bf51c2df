package app.ads.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralvezo.gbnewstatusaver.gbwhats.R;
import com.ralvezo.gbnewstatusaver.gbwhats.activity.MoreAppActivity;

import java.util.ArrayList;

/**
 * The more-apps list. Type 1 (the skip screen) ends with a "More" row that opens MoreAppActivity;
 * type 2 (MoreAppActivity) lists them all. Tapping an app opens its store page.
 */
public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.Holder> {
    private final Activity activity;
    private final ArrayList<MoreApp> apps;
    private final int type;

    public MoreAppsAdapter(Activity activity, ArrayList<MoreApp> apps, int type) {
        this.activity = activity;
        this.apps = apps;
        this.type = type;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.row_more_app, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (position == apps.size()) {
            holder.name.setText("More");
            holder.icon.setImageResource(R.drawable.ic_new_app_install);
            holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, MoreAppActivity.class)));
            return;
        }
        MoreApp app = apps.get(position);
        holder.name.setText(app.name);
        if (!app.icon.isEmpty()) {
            Glide.with(activity).load(app.icon).into(holder.icon);
        }
        holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + app.packageName))));
    }

    @Override
    public int getItemCount() {
        // The "More" row only comes after at least one app.
        return type == 1 && !apps.isEmpty() ? apps.size() + 1 : apps.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ivAppIcon);
            name = itemView.findViewById(R.id.tvAppName);
        }
    }
}
