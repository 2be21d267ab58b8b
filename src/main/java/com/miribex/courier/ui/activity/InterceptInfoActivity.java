/*
 * Declares an activity that adds nothing to AppCompatActivity.
 */
package com.miribex.courier.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

public class InterceptInfoActivity extends AppCompatActivity {
}
