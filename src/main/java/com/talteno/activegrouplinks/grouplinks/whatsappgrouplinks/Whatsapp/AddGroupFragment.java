/*
 * Builds the add-group form from fragment_add_group and handles each tap of the add button. Both
 * fields are trimmed, and if either is blank a toast refuses the post; otherwise
 * ApiService.addGroup is enqueued through the shared client. The answer comes back as a toast on
 * the main thread: the backend's status text on a 2xx reply, or a fixed failure text on any other
 * status or a network error.
 */
package com.talteno.activegrouplinks.grouplinks.whatsappgrouplinks.Whatsapp;

import app.models.ApiStatus;

import android.content.Context;
import android.support.v4.app.d_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.talteno.activegrouplinks.grouplinks.R;
import com.talteno.activegrouplinks.grouplinks.whatsappgrouplinks.ApiClient;
import com.talteno.activegrouplinks.grouplinks.whatsappgrouplinks.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form for a new group: posts its name and link to the backend and shows the status it returns.
 * Nothing is sent while either field is empty.
 */
public final class AddGroupFragment extends d_2 {
    /**
     * Kept from the inflated view so that the click handler reads the current text at the moment
     * of the tap.
     */
    EditText nameField;
    EditText linkField;

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_add_group, container, false);
        nameField = view.findViewById(R.id.group_name);
        linkField = view.findViewById(R.id.group_link);
        view.findViewById(R.id.add_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                // The answer may come after the fragment has left its screen, so the context is
                // kept here.
                final Context context = e();
                // Trimming makes a field of only spaces count as empty, so " " is refused the same
                // way as "".
                String name = nameField.getText().toString().trim();
                String link = linkField.getText().toString().trim();
                if (name.isEmpty() || link.isEmpty()) {
                    Toast.makeText(context, "Enter the group's name and link", Toast.LENGTH_SHORT).show();
                    return;
                }
                ApiClient.getClient().create(ApiService.class).addGroup(name, link).enqueue(new Callback<ApiStatus>() {
                    @Override
                    public final void onResponse(Call<ApiStatus> call, Response<ApiStatus> statusResponse) {
                        // isSuccessful() means a 2xx status; any other status shows the same text
                        // as onFailure.
                        Toast.makeText(context, statusResponse.isSuccessful() ? statusResponse.body().status : "The group was not added", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public final void onFailure(Call<ApiStatus> call, Throwable throwable) {
                        Toast.makeText(context, "The group was not added", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        return view;
    }
}
