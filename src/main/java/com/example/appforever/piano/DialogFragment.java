package com.example.appforever.piano;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.appforever.piano.Activity.PlayActivity;
import com.example.appforever.piano.Adapter.PianoNotesAdapter;

/**
 * The song list shown over PlayActivity. A tap on a song sends its notes to the piano screen and
 * dismisses this dialog (see PianoNotesAdapter).
 */
public class DialogFragment extends androidx.fragment.app.DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The list is the whole view; no layout file is inflated.
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The host must be PlayActivity or the cast throws. Its list_components is read when the
        // view is created, and this fragment is passed in so a tap can dismiss it.
        recyclerView.setAdapter(new PianoNotesAdapter(((PlayActivity) getActivity()).list_components, getActivity(), this));
        return recyclerView;
    }
}
