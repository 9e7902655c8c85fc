@file:JvmName("HomeAdapterKt")

package com.game.box.main.home.adapter

//添加标签
fun getMsg(biaoqian: List<String>): String {
    //添加标签
    val builder = StringBuilder()
    biaoqian.forEachIndexed { index, s ->
        //添加标签，s
        if (index == biaoqian.size - 1) {
            builder.append(s)
        } else {
            builder.append(s)
            builder.append("，")
        }
    }

    return builder.toString()
}
