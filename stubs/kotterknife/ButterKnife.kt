// Stands in for Kotter Knife (JakeWharton/kotterknife, not served by Maven Central): the `bindView`
// property delegates the app uses, on Activity and androidx Fragment. A view is looked up by id on
// first read and kept; a Fragment's view is looked up again when the Fragment has made a new view.
package kotterknife

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> =
    Lazy({ t: Activity -> t.window.decorView }) { t, desc -> t.findViewById<V>(id) ?: viewNotFound(id, desc) }

fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> =
    Lazy({ t: Fragment -> t.view }) { t, desc -> t.view?.findViewById<V>(id) ?: viewNotFound(id, desc) }

private fun viewNotFound(id: Int, desc: KProperty<*>): Nothing =
    throw IllegalStateException("View ID $id for '${desc.name}' not found.")

private class Lazy<T, V>(
    private val root: (T) -> Any?,
    private val initializer: (T, KProperty<*>) -> V
) : ReadOnlyProperty<T, V> {
    private var rootSeen: Any? = null
    private var value: Any? = null

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        val currentRoot = root(thisRef)
        // Kotter Knife itself keeps the first view found until KotterKnife.reset is called; this
        // stub instead looks it up again whenever the root object changes.
        if (value == null || currentRoot !== rootSeen) {
            value = initializer(thisRef, property)
            rootSeen = currentRoot
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}
