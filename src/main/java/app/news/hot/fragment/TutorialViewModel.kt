/*
 * Has no members and only supplies the type that TutorialFragment requests.
 */
package app.news.hot.fragment

import api.base.ui.ApiViewModel

class TutorialViewModel() : ApiViewModel(){
}
