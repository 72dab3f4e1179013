package com.github.priroto.android.crud.sample;

/**
 * The app's Author entity type, created once with the provider that hands in the Book entity type.
 */
public final class AuthorCrud extends AuthorCrudBase {

    public static final AuthorCrud INSTANCE = new AuthorCrud(() -> BookCrud.INSTANCE);

    private AuthorCrud(final CrudProvider provider) {
        super(provider);
    }
}
