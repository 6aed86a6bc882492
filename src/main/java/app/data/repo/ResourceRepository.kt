/*
 * Declares lookups that resolve EntryInfo records by package and id, along with a default entry,
 * and that return string lists for a group with a limit or for a package with a numeric id.
 */
package app.data.repo

import app.data.repo.entry.EntryInfo

interface ResourceRepository {

     fun listEntries(group: String, limit: Int): List<String>

     fun findEntry(pkg: String, id: String): EntryInfo

     val defaultEntry: EntryInfo

     fun findEntryOrDefault(pkg: String, id: String): EntryInfo

     fun findLocalEntry(pkg: String, id: String): EntryInfo

     fun findEntryByName(pkg: String, id: String): EntryInfo

     fun listNames(pkg: String, id: Int): List<String>

     fun listValues(pkg: String, id: Int): List<String>

     fun listKeys(pkg: String, id: Int): List<String>

}
