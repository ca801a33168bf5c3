/*
 * Marks its window secure before setting the layout, so Android keeps the policy out of
 * screenshots and off non-secure displays, then shows activity_policy.
 */
package com.welmero.gfxtoolformaskgun;

import a.b.k.l;

import android.os.Bundle;
import android.view.WindowManager;

/**
 * Shows the privacy policy. The info dialogs' PRIVACY POLICY button opens it.
 */
public class PolicyActivity extends l
{
    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_policy);
    }
}
