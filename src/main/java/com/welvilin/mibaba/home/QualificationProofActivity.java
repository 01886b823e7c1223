package com.welvilin.mibaba.home;

import android.os.Bundle;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;

/**
 * 作者资质: the title bar with back, for the author in the "id" extra.
 */
public class QualificationProofActivity extends BaseActivity {
    /** The author whose qualification is shown. */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_plain);
        id = getIntent().getStringExtra("id");
        setTitle(getString(R.string.sa_title_qualification_proof));
        getLeftMenu().setOnClickListener(v -> finish());
    }
}
