/*
 * Declares the help endpoints, both GETs without parameters: one for the question-and-answer list
 * and one for contact ways, each wrapped in a PackList.
 */
package lxtx.cl.net.api

import io.reactivex.Observable

import eth.annotation.method.type.Get

import lxtx.cl.model.PackList
import lxtx.cl.model.me.ContactUsModel
import lxtx.cl.model.me.Problem

interface HelpApi {

    @Get("questions-answers")
    fun getQuestionList(): Observable<PackList<Problem>>

    @Get("contact_ways")
    fun getContactWays(): Observable<PackList<ContactUsModel>>

}
