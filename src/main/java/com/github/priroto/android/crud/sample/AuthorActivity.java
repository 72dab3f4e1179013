package com.github.priroto.android.crud.sample;

import com.github.priroto.android.crud.CrudActivity;

/**
 * The screen that adds or edits one author.
 */
public class AuthorActivity extends CrudActivity {

    public AuthorActivity() {
        super(AuthorCrud.INSTANCE);
    }
}
