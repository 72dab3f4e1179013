package com.github.priroto.android.crud.sample;

import com.github.priroto.android.crud.CrudListActivity;

/**
 * The launcher screen: the authors with their book counts.
 */
public class AuthorListActivity extends CrudListActivity {

    public AuthorListActivity() {
        super(AuthorCrud.INSTANCE);
    }
}
