/*
 * Adds no members of its own; it only extends AbsViewModel.
 */
package com.pelvomex.dentist.viewmodels

import com.pelvomex.modulecommon.jetpack.AbsViewModel

class UserViewModel : AbsViewModel()
