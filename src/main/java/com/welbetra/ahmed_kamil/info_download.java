/*
 * Shows a dialog with two buttons. One closes it; the other opens the system app-info page for the
 * download provider package, falling back to the general list of installed apps when that page
 * cannot be opened. The fragment handles both clicks in onClick, telling them apart by view id.
 */
package com.welbetra.ahmed_kamil;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

public class info_download extends DialogFragment implements View.OnClickListener {
    Button btu_dm_sittings ,btu_exit1  ;
    View form1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        form1=inflater.inflate(R.layout.info_download,container,false);
        //######################### BUTTONS  ######################################################
        btu_dm_sittings = form1.findViewById(R.id.btu_dm_sittings);
        btu_exit1 = form1.findViewById(R.id.btu_exit1);


        btu_dm_sittings.setOnClickListener(this);
        btu_exit1.setOnClickListener(this);


        return form1;
    }

    @Override
    public void onClick(View v) {
        //######################### BUTTONS  btu_exit ######################################################
        if (v.getId() == R.id.btu_exit1) {
            dismiss();
        }

        if (v.getId() == R.id.btu_dm_sittings) {
            try {
                //Open the specific App Info page:
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package: URI picks which app's info page the settings screen shows.
                intent.setData(Uri.parse("package:" + "com.android.providers.downloads"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            } catch ( ActivityNotFoundException e ) {
                e.printStackTrace();

                //Open the generic Apps page:
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }

        }

    }


}
