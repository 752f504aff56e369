/*
 * Declares an empty class with no members, used as the type of VoteDept's params.
 */
package com.sydedex.oalibrary.bean

class VoteParams
