/*
 * Supplies the CrudType that BookCountFunction runs each BookCountQuery through.
 */
package com.github.priroto.android.crud.sample;

import a.g_2;

import com.github.priroto.android.crud.CrudType;

 public interface CrudProvider extends g_2 {

    CrudType getCrud();
}
