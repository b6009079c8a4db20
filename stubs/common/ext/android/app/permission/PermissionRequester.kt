// Stand-in for the in-house module common.ext.android (runtime permissions), which is not
// available: asks for permission to read the device's pictures through a headless Fragment and
// tells the callback whether it was granted.
package common.ext.android.app.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object PermissionRequester {

    private val PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    @JvmStatic
    fun request(fragmentManager: FragmentManager, callback: (Boolean) -> Unit) {
        val fragment = RequestFragment()
        fragment.callback = callback
        fragmentManager.beginTransaction().add(fragment, "PermissionRequester").commitAllowingStateLoss()
    }

    class RequestFragment : Fragment() {
        var callback: ((Boolean) -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val missing = PERMISSIONS.filter {
                ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
            }
            if (missing.isEmpty()) {
                finish(true)
            } else {
                requestPermissions(missing.toTypedArray(), 1)
            }
        }

        override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
        ) {
            finish(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        }

        private fun finish(granted: Boolean) {
            callback?.invoke(granted)
            callback = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
