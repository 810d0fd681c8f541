/*
 * Creates ViewModels by reflection for the factories below, each of which only fixes the
 * repository type handed to the shared create. Whatever modelClass the provider asks for, create
 * first looks for a public one-argument constructor that accepts the repository and otherwise uses
 * a public no-argument one.
 */
package com.aldetix.jingtu.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.aldetix.jingtu.data.repo.NoteRepo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.data.repo.StoryRepo
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.data.repo.XXXRepo

/**
 * Builds the asked ViewModel from one repository: through its constructor that takes the
 * repository, or, for a ViewModel without such a constructor, through its no-argument one.
 */
open class RepoViewModelFactory(private val repo: Any) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only public constructors are searched; isAssignableFrom lets the parameter be the
        // repository's own class or any supertype or interface of it, and if several match, the
        // first one returned wins.
        val withRepo = modelClass.constructors.firstOrNull { constructor ->
            constructor.parameterTypes.size == 1 &&
                    constructor.parameterTypes[0].isAssignableFrom(repo.javaClass)
        }
        return if (withRepo != null) {
            modelClass.cast(withRepo.newInstance(repo))!!
        } else {
            // Throws NoSuchMethodException when the class has neither kind of constructor.
            modelClass.getConstructor().newInstance()
        }
    }
}

/** RoleInfoViewModel（角色卡） */
class RoleInfoViewModelFactory(repo: RoleInfoRepo) : RepoViewModelFactory(repo)

/** RoleItemViewModel（背包、物品） */
class RoleItemViewModelFactory(repo: RoleItemRepo) : RepoViewModelFactory(repo)

/** GmItemViewModel（主持人的物品） */
class GmItemViewModelFactory(repo: RoleItemRepo) : RepoViewModelFactory(repo)

/** StoryViewModel（剧本） */
class StoryViewModelFactory(repo: StoryRepo) : RepoViewModelFactory(repo)

/** UserInfoViewModel（用户信息） */
class UserInfoViewModelFactory(repo: UserInfoRepo) : RepoViewModelFactory(repo)

/** NoteViewModel（笔记） */
class NoteViewModelFactory(repo: NoteRepo) : RepoViewModelFactory(repo)

/** XXXViewModel（旧的房间入口） */
class XXXModelFactory(repo: XXXRepo) : RepoViewModelFactory(repo)
