package support.lifecycle

import androidx.lifecycle.Observer

/**
 * Adds nothing to LiveData's Observer; it only gives the type another name.
 */
interface DataObserver<T> : Observer<T>
