// Stands in for EaseUI's EaseBaseActivity (Hyphenate's chat UI kit, not served by Maven Central):
// the base of the chat screens, an AppCompatActivity.
package com.hyphenate.easeui.ui;

import androidx.appcompat.app.AppCompatActivity;

public class EaseBaseActivity extends AppCompatActivity {
}
