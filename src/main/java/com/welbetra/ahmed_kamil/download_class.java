/*
 * Shows a two-button dialog over its host activity: one button only closes it, and the other
 * closes it and then starts the new_old activity. onCreateView inflates the layout, finds both
 * buttons and registers the fragment itself as their listener, so onClick tells the two apart by
 * view id.
 */
package com.welbetra.ahmed_kamil;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

/**
 * The dialog of Player's download button: it leads to new_old, where songs are downloaded, or
 * closes.
 */
public class download_class extends DialogFragment implements View.OnClickListener {
    Button btu_new_old ,btu_exit2  ;
    View form2;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both buttons are looked up in this inflated view, so their ids must exist in the
        // download_class layout.
        form2=inflater.inflate(R.layout.download_class,container,false);
        //######################### BUTTONS  ######################################################
        btu_new_old = form2.findViewById(R.id.btu_new_old);
        btu_exit2 = form2.findViewById(R.id.btu_exit2);


        btu_new_old.setOnClickListener(this);
        btu_exit2.setOnClickListener(this);


        return form2;
    }

    @Override
    public void onClick(View v) {
        //######################### BUTTONS  btu_exit ######################################################
        if (v.getId() == R.id.btu_exit2) {
            dismiss();
        }

        // The dialog is dismissed first, and the intent is then built from getActivity();
        // PlayerTest shows this path opening new_old from Player.
        if (v.getId() == R.id.btu_new_old) {
            dismiss();
            startActivity(new Intent(getActivity(), new_old.class));
        }

    }


}
