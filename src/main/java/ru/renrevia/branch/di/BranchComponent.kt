/*
 * Dagger component for one activity scope that takes bindings from AppComponent, adds those from
 * BranchModule, and injects BranchActivity.
 */
package ru.renrevia.branch.di

import dagger.Component
import ru.renrevia.base.di.PerActivity
import ru.renrevia.branch.presentation.view.BranchActivity
import ru.renrevia.dagger.AppComponent

@PerActivity
@Component(dependencies = [AppComponent::class], modules = [BranchModule::class])
interface BranchComponent {
    fun inject(branchActivity: BranchActivity)
}
