/*
 * Builds web subjects as its parent does, but first turns session creation on in the context, so
 * subjects made here may create sessions.
 */
package com.lordavel.smdh.admin.shiro.base.core.factory;

import org.apache.shiro.subject.Subject;
import org.apache.shiro.subject.SubjectContext;
import org.apache.shiro.web.mgt.DefaultWebSubjectFactory;

public class StatelessSubjectFactory extends DefaultWebSubjectFactory {

    @Override
    public Subject createSubject(SubjectContext context){
        context.setSessionCreationEnabled(true);
        return super.createSubject(context);
    }

}
