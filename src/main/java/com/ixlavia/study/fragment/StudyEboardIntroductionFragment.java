/*
 * Inflates the introduction layout and fills three text views from the arguments under the keys
 * ActRequireMessage, BoardDes and TeacherDes.
 */
package com.ixlavia.study.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixlavia.study.R;

/**
 * 简介: the e-board's requirement, description and the teacher's note, handed in as arguments.
 */
public class StudyEboardIntroductionFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view itself. The lines
        // below need arguments set, since a null getArguments() throws; a missing key only gives
        // null, which a TextView shows as empty.
        View view = inflater.inflate(R.layout.study_fragment_introduction, container, false);
        ((TextView) view.findViewById(R.id.requirement)).setText(getArguments().getString("ActRequireMessage"));
        ((TextView) view.findViewById(R.id.content)).setText(getArguments().getString("BoardDes"));
        ((TextView) view.findViewById(R.id.teacherDescribe)).setText(getArguments().getString("TeacherDes"));
        return view;
    }
}
