/*
 * Shows each Group's name in a row with a join button. Pressing the button opens that group's link
 * as an ACTION_VIEW intent that only the WhatsApp package may handle. The group list is kept by
 * reference and indexed the same way by binding and by clicks.
 */
package app.adapters;

import app.models.Group;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.talteno.activegrouplinks.grouplinks.R;

import java.util.ArrayList;

public final class GroupsAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList<Group> groups;

    public GroupsAdapter(Context context, ArrayList<Group> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public final int getItemCount() {
        return this.groups.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GroupViewHolder(LayoutInflater.from(this.context).inflate(R.layout.show_groups_item, viewGroup, false));
    }

    /**
     * Casts without checking; every holder here comes from onCreateViewHolder, so each is a
     * GroupViewHolder.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((GroupViewHolder) viewHolder).titleView.setText(this.groups.get(i).name);
    }

    final class GroupViewHolder extends RecyclerView.ViewHolder {
        Button joinButton;
        TextView titleView;

        public GroupViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.textview);
            this.joinButton = view.findViewById(R.id.join);
            this.joinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The group comes from the index e() gives, and its link string is parsed
                    // exactly as stored.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(GroupsAdapter.this.groups.get(GroupViewHolder.this.e()).link));
                    // Only an activity in this package may resolve the intent; if none does,
                    // startActivity throws ActivityNotFoundException.
                    intent.setPackage("com.whatsapp");
                    GroupsAdapter.this.context.startActivity(intent);
                }
            });
        }
    }
}
