package com.sydedex.oalibrary;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.activity.KnowledgeMainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class OaKnowledgeJobsTest extends OaTest {

    @Test
    public void knowledgeBaseListsEntries() {
        KnowledgeMainActivity a = start(KnowledgeMainActivity.class);
        advance(2000);
        RecyclerView list = a.findViewById(R.id.knowledge_recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
