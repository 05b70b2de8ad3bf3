// Stand-in for the UMP consent SDK (not served by any registry here): no consent needed, ads may be requested.
package com.google.android.ump;

public class FormError {
}
