/*
 * Takes page content with a PageState and passes the content up to PageHolderBase.
 */
package app.core.model.page

import com.tz.gg.thrid.kuaishou.PageState

class PageHolder(content: Any, state:  PageState) : PageHolderBase(content) {
}
