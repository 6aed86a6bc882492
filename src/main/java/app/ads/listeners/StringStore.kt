package app.ads.listeners

import java.io.IOException

/** String-keyed storage. */
interface StringStore {
  /**
   * Persists [value] under [key].
   *
   * @throws IOException on storage failure.
   */
  @Throws(IOException::class) fun save(key: String, value: String)

  /** Returns the stored value for [key]. */
  fun load(key: String): String
}
