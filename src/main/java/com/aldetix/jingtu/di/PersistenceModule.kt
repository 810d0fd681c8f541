package com.aldetix.jingtu.di

import dagger.Module

/**
 * 要依赖注入的东西
 */
@Module
object PersistenceModule {


}
