package common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view on first use through the binding class's static bind(View), keeps the
 * binding while the view lives and drops it when the view is destroyed.
 */
class ViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val fragment: Fragment
) {
    private var binding: T? = null

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        @Suppress("UNCHECKED_CAST")
        val bound = bindingClass.getMethod("bind", View::class.java).invoke(null, fragment.requireView()) as T
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // Once the view lifecycle is destroyed no event would clear the cache, so it is not kept.
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            binding = bound
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    binding = null
                }
            })
        }
        return bound
    }
}
