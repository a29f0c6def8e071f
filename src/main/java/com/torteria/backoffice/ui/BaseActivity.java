/*
 * AppCompatActivity subclass holding a private list of menu items, which starts out empty.
 */
package com.torteria.backoffice.ui;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends AppCompatActivity {

    private List<MenuItem> menuItemList = new ArrayList<>();


}
