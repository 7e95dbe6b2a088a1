import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class DependencySubstitutionClosure extends Closure implements GeneratedClosure, ScriptOrigin
{
    private static final String __originalClassName = "_BuildScript_$_run_closure8$_closure17";
    private static final String __signature = "c056190073d020ada7985569af4b4559";
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public DependencySubstitutionClosure(Object outerInstance, Object thisObject)
    {
        super(outerInstance, thisObject);
        $getCallSiteArray();
    }

    public String getOriginalClassName()
    {
        return __originalClassName;
    }

    public String getContentHash()
    {
        return __signature;
    }

    public Object doCall(Object it) throws Throwable
    {
        CallSite[] sites = $getCallSiteArray();
        // resolutionStrategy.dependencySubstitution { ... }
        return sites[0].call(sites[1].callGroovyObjectGetProperty(this), new DependencySubstitutionRuleClosure(this, getThisObject()));
    }

    @Generated
    public Object doCall() throws Throwable
    {
        $getCallSiteArray();
        return doCall(null);
    }

    protected MetaClass $getStaticMetaClass()
    {
        if (getClass() != DependencySubstitutionClosure.class)
        {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null)
        {
            $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
        }
        return info.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] names)
    {
        names[0] = "dependencySubstitution";
        names[1] = "resolutionStrategy";
    }

    private static CallSiteArray $createCallSiteArray()
    {
        String[] names = new String[2];
        $createCallSiteArray_1(names);
        return new CallSiteArray(DependencySubstitutionClosure.class, names);
    }

    private static CallSite[] $getCallSiteArray()
    {
        CallSiteArray array;
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null)
        {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray()
    {
        CallSiteArray array = $createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }
}
