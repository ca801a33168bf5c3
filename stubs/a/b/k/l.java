// Stand-in for AppCompat's activity base class, under the obfuscated name the screens extend.
// AppCompat is not served by the registries here, so this hands everything on to Activity.
package a.b.k;

import android.app.Activity;

/**
 * The empty body leaves screens with plain Activity behaviour, without AppCompat's action bar
 * support.
 */
public class l extends Activity
{
}
