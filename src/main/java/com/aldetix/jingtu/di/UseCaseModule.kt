/*
 * Binds each GM test question search use-case interface to its Impl class, so injecting the
 * interface yields that implementation; each Impl must be constructible by Dagger.
 */
package com.aldetix.jingtu.di

import com.aldetix.jingtu.usecase.SearchGmTestQuestionForceUseCase
import com.aldetix.jingtu.usecase.SearchGmTestQuestionForceUseCaseImpl
import com.aldetix.jingtu.usecase.SearchGmTestQuestionUseCase
import com.aldetix.jingtu.usecase.SearchGmTestQuestionUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class UseCaseModule {

    @Binds
    abstract fun provideSearchGmTestQuestionUseCase(implQuestion: SearchGmTestQuestionUseCaseImpl): SearchGmTestQuestionUseCase

    @Binds
    abstract fun provideSearchGmTestQuestionForceUseCase(implQuestion: SearchGmTestQuestionForceUseCaseImpl): SearchGmTestQuestionForceUseCase

}
