/*
 * Empty view model with no state or behaviour of its own.
 */
package com.priveria.weipa.posts

import androidx.lifecycle.ViewModel

class PlaceholderViewModel : ViewModel()
